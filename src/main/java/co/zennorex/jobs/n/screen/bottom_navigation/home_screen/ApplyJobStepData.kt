package co.zennorex.jobs.n.screen.bottom_navigation.home_screen

/**
 * يمثل حالة خطوة واحدة من خطوات مراحل التقديم إلى الوظيفة.
 *
 * @property name  اسم الخطوة يمكن عرضه في الـ UI.
 * @property isCompleted هل هذه الخطوة “مكتملة” حتى الآن؟
 * @property isInState هل هذه الخطوة هي “الحالة الحالية” التي ينتظر الطلب فيها؟
 */
data class ApplyJobStepData(
    val name: String,
    val isCompleted: Boolean,
    val isInState: Boolean
)

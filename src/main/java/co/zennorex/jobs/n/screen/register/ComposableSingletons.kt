package co.zennorex.jobs.n.screen.register

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambda instances for the complete-profile screen.
@Suppress("UNCHECKED_CAST")
object ComposableSingletons {
    @JvmField
    val lambda1: Function3<AnimatedVisibilityScope, Composer, Int, Unit> =
        composableLambdaInstance(1318431413, false, CompleteProfileScreenLambda1) as Function3<AnimatedVisibilityScope, Composer, Int, Unit>
    /**
     * Like lambda1, this takes an AnimatedVisibilityScope receiver, the scope AnimatedVisibility
     * gives its content. The cast is unchecked, so a wrapped object with a different parameter
     * shape fails only when it is called, not at compile time.
     */
    @JvmField
    val lambda2: Function3<AnimatedVisibilityScope, Composer, Int, Unit> =
        composableLambdaInstance(-1786902629, false, CompleteProfileScreenLambda12) as Function3<AnimatedVisibilityScope, Composer, Int, Unit>
    /**
     * From here on each lambda takes only the Composer and the changed bitmask, so each wrapped
     * object must implement Function2 with those two parameters.
     */
    @JvmField
    val lambda3: Function2<Composer, Int, Unit> =
        composableLambdaInstance(866347858, false, CompleteProfileComposable23) as Function2<Composer, Int, Unit>
    @JvmField
    val lambda4: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1648725765, false, CompleteProfileScreenLambda34) as Function2<Composer, Int, Unit>
    @JvmField
    val lambda5: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1543957786, false, CompleteProfileScreenLambda45) as Function2<Composer, Int, Unit>
    @JvmField
    val lambda6: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1248389476, false, CompleteProfileScreenLambda48) as Function2<Composer, Int, Unit>
    @JvmField
    val lambda7: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1223590254, false, CompleteProfileScreenLambda49) as Function2<Composer, Int, Unit>
    @JvmField
    val lambda8: Function2<Composer, Int, Unit> =
        composableLambdaInstance(694075323, false, CompleteProfileScreenLambda50) as Function2<Composer, Int, Unit>
    @JvmField
    val lambda9: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1774911268, false, CompleteProfileScreenLambda51) as Function2<Composer, Int, Unit>
    /**
     * Field index and object suffix do not line up: lambda2 wraps CompleteProfileScreenLambda12
     * and lambda10 wraps CompleteProfileScreenLambda2. Find a usage by the wrapped object, not by
     * either number.
     */
    @JvmField
    val lambda10: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-957812861, false, CompleteProfileComposable2) as Function2<Composer, Int, Unit>
    @JvmField
    val lambda11: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-48971643, false, CompleteProfileScreenLambda3) as Function2<Composer, Int, Unit>
    @JvmField
    val lambda12: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1986723077, false, CompleteProfileScreenLambda4) as Function2<Composer, Int, Unit>
    @JvmField
    val lambda13: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-917902813, false, CompleteProfileScreenLambda5) as Function2<Composer, Int, Unit>
    @JvmField
    val lambda14: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-907181030, false, CompleteProfileScreenLambda6) as Function2<Composer, Int, Unit>
    @JvmField
    val lambda15: Function2<Composer, Int, Unit> =
        composableLambdaInstance(161639234, false, CompleteProfileScreenLambda7) as Function2<Composer, Int, Unit>
    @JvmField
    val lambda16: Function2<Composer, Int, Unit> =
        composableLambdaInstance(172361017, false, CompleteProfileScreenLambda8) as Function2<Composer, Int, Unit>
    @JvmField
    val lambda17: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1241181281, false, CompleteProfileScreenLambda9) as Function2<Composer, Int, Unit>
    @JvmField
    val lambda18: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1251903064, false, CompleteProfileScreenLambda10) as Function2<Composer, Int, Unit>
    @JvmField
    val lambda19: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1974243968, false, CompleteProfileScreenLambda11) as Function2<Composer, Int, Unit>
    @JvmField
    val lambda20: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1963522185, false, CompleteProfileScreenLambda13) as Function2<Composer, Int, Unit>
    @JvmField
    val lambda21: Function2<Composer, Int, Unit> =
        composableLambdaInstance(430362252, false, CompleteProfileScreenLambda14) as Function2<Composer, Int, Unit>
    @JvmField
    val lambda22: Function2<Composer, Int, Unit> =
        composableLambdaInstance(2033057909, false, CompleteProfileScreenLambda15) as Function2<Composer, Int, Unit>
    @JvmField
    val lambda23: Function2<Composer, Int, Unit> =
        composableLambdaInstance(2025968212, false, CompleteProfileComposable16) as Function2<Composer, Int, Unit>
    @JvmField
    val lambda24: Function2<Composer, Int, Unit> =
        composableLambdaInstance(2018878515, false, CompleteProfileComposable17) as Function2<Composer, Int, Unit>
    @JvmField
    val lambda25: Function2<Composer, Int, Unit> =
        composableLambdaInstance(2011788818, false, CompleteProfileComposable18) as Function2<Composer, Int, Unit>
    @JvmField
    val lambda26: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-883980138, false, CompleteProfileComposable19) as Function2<Composer, Int, Unit>
    @JvmField
    val lambda27: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1509904299, false, CompleteProfileComposable20) as Function2<Composer, Int, Unit>
    @JvmField
    val lambda28: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1182367340, false, CompleteProfileComposable21) as Function2<Composer, Int, Unit>
    @JvmField
    val lambda29: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1189457037, false, CompleteProfileComposable22) as Function2<Composer, Int, Unit>
    @JvmField
    val lambda30: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1196546734, false, CompleteProfileComposable24) as Function2<Composer, Int, Unit>
    @JvmField
    val lambda31: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1203636431, false, CompleteProfileComposable25) as Function2<Composer, Int, Unit>
    @JvmField
    val lambda32: Function2<Composer, Int, Unit> =
        composableLambdaInstance(195561909, false, CompleteProfileScreenLambda26) as Function2<Composer, Int, Unit>
    @JvmField
    val lambda33: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1705520950, false, CompleteProfileScreenLambda27) as Function2<Composer, Int, Unit>
    @JvmField
    val lambda34: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-102825293, false, CompleteProfileScreenLambda28) as Function2<Composer, Int, Unit>
    @JvmField
    val lambda35: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-109914990, false, CompleteProfileScreenLambda29) as Function2<Composer, Int, Unit>
    @JvmField
    val lambda36: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1275103956, false, CompleteProfileScreenLambda30) as Function2<Composer, Int, Unit>
    @JvmField
    val lambda37: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-625978903, false, CompleteProfileScreenLambda31) as Function2<Composer, Int, Unit>
    @JvmField
    val lambda38: Function2<Composer, Int, Unit> =
        composableLambdaInstance(976716754, false, CompleteProfileScreenLambda32) as Function2<Composer, Int, Unit>
    @JvmField
    val lambda39: Function2<Composer, Int, Unit> =
        composableLambdaInstance(969627057, false, CompleteProfileScreenLambda33) as Function2<Composer, Int, Unit>
    @JvmField
    val lambda40: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1940321293, false, CompleteProfileScreenLambda35) as Function2<Composer, Int, Unit>
    @JvmField
    val lambda41: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1770812541, false, CompleteProfileScreenLambda36) as Function2<Composer, Int, Unit>
    @JvmField
    val lambda42: Function2<Composer, Int, Unit> =
        composableLambdaInstance(439778439, false, CompleteProfileScreenLambda37) as Function2<Composer, Int, Unit>
    @JvmField
    val lambda43: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1444612708, false, CompleteProfileScreenLambda38) as Function2<Composer, Int, Unit>
    @JvmField
    val lambda44: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1519320486, false, CompleteProfileScreenLambda39) as Function2<Composer, Int, Unit>
    @JvmField
    val lambda45: Function2<Composer, Int, Unit> =
        composableLambdaInstance(2001498162, false, CompleteProfileScreenLambda40) as Function2<Composer, Int, Unit>
    @JvmField
    val lambda46: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1516986948, false, CompleteProfileScreenLambda41) as Function2<Composer, Int, Unit>
    @JvmField
    val lambda47: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-287751572, false, CompleteProfileScreenLambda42) as Function2<Composer, Int, Unit>
    @JvmField
    val lambda48: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-580069853, false, CompleteProfileScreenLambda43) as Function2<Composer, Int, Unit>
    @JvmField
    val lambda49: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-799850460, false, CompleteProfileScreenLambda44) as Function2<Composer, Int, Unit>
    @JvmField
    val lambda50: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1019631067, false, CompleteProfileScreenLambda46) as Function2<Composer, Int, Unit>
    /**
     * All fields are initialised together when the object is first accessed, so reading any one
     * field creates every wrapper in this object.
     */
    @JvmField
    val lambda51: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-616562716, false, CompleteProfileScreenLambda47) as Function2<Composer, Int, Unit>
}

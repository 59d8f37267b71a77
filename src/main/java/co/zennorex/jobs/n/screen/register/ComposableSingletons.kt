/*
 * Keeps 51 prebuilt composable lambdas as static fields so each caller reuses one instance instead
 * of building a new one. The first two are AnimatedVisibilityScope content read straight from
 * their objects. The other 49 are composableLambdaInstance wrappers, each cast to
 * Function2<Composer, Int, Unit> so a caller can invoke it with a Composer and a changed bitmask.
 * All fields are set once, in declaration order, when the object is first initialized, so reading
 * any one field builds all 51.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambda instances for the complete-profile screen.
@Suppress("UNCHECKED_CAST")
object ComposableSingletons {
    @JvmField
    val lambda1: @Composable AnimatedVisibilityScope.() -> Unit = CompleteProfileScreenLambda1.content
    /**
     * Like lambda1, this takes an AnimatedVisibilityScope receiver, the scope AnimatedVisibility
     * gives its content. Both are the objects' own contents: a cast of a composableLambdaInstance
     * to Function3 fails at run time, since the check takes it for a two-argument function.
     */
    @JvmField
    val lambda2: @Composable AnimatedVisibilityScope.() -> Unit = CompleteProfileScreenLambda12.content
    /**
     * From here on each lambda takes only the Composer and the changed bitmask, so each wraps its
     * object's @Composable () -> Unit content, or a composable lambda that calls its invoke().
     */
    @JvmField
    val lambda3: Function2<Composer, Int, Unit> =
        composableLambdaInstance(866347858, false, @Composable { CompleteProfileComposable23.invoke() }) as Function2<Composer, Int, Unit>
    @JvmField
    val lambda4: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1648725765, false, CompleteProfileScreenLambda34.content) as Function2<Composer, Int, Unit>
    @JvmField
    val lambda5: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1543957786, false, @Composable { CompleteProfileScreenLambda45.invoke() }) as Function2<Composer, Int, Unit>
    @JvmField
    val lambda6: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1248389476, false, @Composable { CompleteProfileScreenLambda48.invoke() }) as Function2<Composer, Int, Unit>
    @JvmField
    val lambda7: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1223590254, false, @Composable { CompleteProfileScreenLambda49.invoke() }) as Function2<Composer, Int, Unit>
    @JvmField
    val lambda8: Function2<Composer, Int, Unit> =
        composableLambdaInstance(694075323, false, @Composable { CompleteProfileScreenLambda50.invoke() }) as Function2<Composer, Int, Unit>
    @JvmField
    val lambda9: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1774911268, false, @Composable { CompleteProfileScreenLambda51.invoke() }) as Function2<Composer, Int, Unit>
    @JvmField
    val lambda10: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-957812861, false, @Composable { CompleteProfileComposable2.invoke() }) as Function2<Composer, Int, Unit>
    /**
     * Invoking any of these wrappers with (composer, changed) opens a restart group under its key,
     * runs the block and closes the group, so the block can later be recomposed on its own.
     * lambda10 wraps invoke() and lambda11 passes content, yet both end up as Function2 values of
     * the same shape. Callers need not know which form was used.
     */
    @JvmField
    val lambda11: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-48971643, false, CompleteProfileScreenLambda3.content) as Function2<Composer, Int, Unit>
    @JvmField
    val lambda12: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1986723077, false, @Composable { CompleteProfileScreenLambda4.invoke() }) as Function2<Composer, Int, Unit>
    @JvmField
    val lambda13: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-917902813, false, @Composable { CompleteProfileScreenLambda5.invoke() }) as Function2<Composer, Int, Unit>
    @JvmField
    val lambda14: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-907181030, false, @Composable { CompleteProfileScreenLambda6.invoke() }) as Function2<Composer, Int, Unit>
    @JvmField
    val lambda15: Function2<Composer, Int, Unit> =
        composableLambdaInstance(161639234, false, @Composable { CompleteProfileScreenLambda7.invoke() }) as Function2<Composer, Int, Unit>
    @JvmField
    val lambda16: Function2<Composer, Int, Unit> =
        composableLambdaInstance(172361017, false, @Composable { CompleteProfileScreenLambda8.invoke() }) as Function2<Composer, Int, Unit>
    @JvmField
    val lambda17: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1241181281, false, @Composable { CompleteProfileScreenLambda9.invoke() }) as Function2<Composer, Int, Unit>
    /**
     * lambda18 through lambda22 take their blocks as content. Those objects are therefore
     * initialized as part of this singleton's own initialization, so an exception in any of their
     * initializers makes ComposableSingletons itself fail to initialize.
     */
    @JvmField
    val lambda18: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1251903064, false, CompleteProfileScreenLambda10.content) as Function2<Composer, Int, Unit>
    @JvmField
    val lambda19: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1974243968, false, CompleteProfileScreenLambda11.content) as Function2<Composer, Int, Unit>
    @JvmField
    val lambda20: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1963522185, false, CompleteProfileScreenLambda13.content) as Function2<Composer, Int, Unit>
    @JvmField
    val lambda21: Function2<Composer, Int, Unit> =
        composableLambdaInstance(430362252, false, CompleteProfileScreenLambda14.content) as Function2<Composer, Int, Unit>
    @JvmField
    val lambda22: Function2<Composer, Int, Unit> =
        composableLambdaInstance(2033057909, false, CompleteProfileScreenLambda15.content) as Function2<Composer, Int, Unit>
    /**
     * lambda23 to lambda31 wrap CompleteProfileComposable16 through 25, except 23, which lambda3
     * wraps. Field numbers and object numbers do not line up, so find a field by the object it
     * names, not by its index.
     */
    @JvmField
    val lambda23: Function2<Composer, Int, Unit> =
        composableLambdaInstance(2025968212, false, @Composable { CompleteProfileComposable16.invoke() }) as Function2<Composer, Int, Unit>
    @JvmField
    val lambda24: Function2<Composer, Int, Unit> =
        composableLambdaInstance(2018878515, false, @Composable { CompleteProfileComposable17.invoke() }) as Function2<Composer, Int, Unit>
    @JvmField
    val lambda25: Function2<Composer, Int, Unit> =
        composableLambdaInstance(2011788818, false, @Composable { CompleteProfileComposable18.invoke() }) as Function2<Composer, Int, Unit>
    @JvmField
    val lambda26: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-883980138, false, @Composable { CompleteProfileComposable19.invoke() }) as Function2<Composer, Int, Unit>
    @JvmField
    val lambda27: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1509904299, false, @Composable { CompleteProfileComposable20.invoke() }) as Function2<Composer, Int, Unit>
    @JvmField
    val lambda28: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1182367340, false, @Composable { CompleteProfileComposable21.invoke() }) as Function2<Composer, Int, Unit>
    @JvmField
    val lambda29: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1189457037, false, @Composable { CompleteProfileComposable22.invoke() }) as Function2<Composer, Int, Unit>
    @JvmField
    val lambda30: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1196546734, false, @Composable { CompleteProfileComposable24.invoke() }) as Function2<Composer, Int, Unit>
    @JvmField
    val lambda31: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1203636431, false, @Composable { CompleteProfileComposable25.invoke() }) as Function2<Composer, Int, Unit>
    /**
     * lambda32 to lambda41 take content directly from CompleteProfileScreenLambda26 through 36,
     * except 34, which lambda4 already holds.
     */
    @JvmField
    val lambda32: Function2<Composer, Int, Unit> =
        composableLambdaInstance(195561909, false, CompleteProfileScreenLambda26.content) as Function2<Composer, Int, Unit>
    @JvmField
    val lambda33: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1705520950, false, CompleteProfileScreenLambda27.content) as Function2<Composer, Int, Unit>
    @JvmField
    val lambda34: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-102825293, false, CompleteProfileScreenLambda28.content) as Function2<Composer, Int, Unit>
    @JvmField
    val lambda35: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-109914990, false, CompleteProfileScreenLambda29.content) as Function2<Composer, Int, Unit>
    @JvmField
    val lambda36: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1275103956, false, CompleteProfileScreenLambda30.content) as Function2<Composer, Int, Unit>
    @JvmField
    val lambda37: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-625978903, false, CompleteProfileScreenLambda31.content) as Function2<Composer, Int, Unit>
    @JvmField
    val lambda38: Function2<Composer, Int, Unit> =
        composableLambdaInstance(976716754, false, CompleteProfileScreenLambda32.content) as Function2<Composer, Int, Unit>
    @JvmField
    val lambda39: Function2<Composer, Int, Unit> =
        composableLambdaInstance(969627057, false, CompleteProfileScreenLambda33.content) as Function2<Composer, Int, Unit>
    @JvmField
    val lambda40: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1940321293, false, CompleteProfileScreenLambda35.content) as Function2<Composer, Int, Unit>
    @JvmField
    val lambda41: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1770812541, false, CompleteProfileScreenLambda36.content) as Function2<Composer, Int, Unit>
    /**
     * lambda42 to lambda51 return to the invoke() wrapper form for CompleteProfileScreenLambda37
     * through 47, except 45, which lambda5 holds.
     */
    @JvmField
    val lambda42: Function2<Composer, Int, Unit> =
        composableLambdaInstance(439778439, false, @Composable { CompleteProfileScreenLambda37.invoke() }) as Function2<Composer, Int, Unit>
    @JvmField
    val lambda43: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1444612708, false, @Composable { CompleteProfileScreenLambda38.invoke() }) as Function2<Composer, Int, Unit>
    @JvmField
    val lambda44: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1519320486, false, @Composable { CompleteProfileScreenLambda39.invoke() }) as Function2<Composer, Int, Unit>
    @JvmField
    val lambda45: Function2<Composer, Int, Unit> =
        composableLambdaInstance(2001498162, false, @Composable { CompleteProfileScreenLambda40.invoke() }) as Function2<Composer, Int, Unit>
    @JvmField
    val lambda46: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1516986948, false, @Composable { CompleteProfileScreenLambda41.invoke() }) as Function2<Composer, Int, Unit>
    @JvmField
    val lambda47: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-287751572, false, @Composable { CompleteProfileScreenLambda42.invoke() }) as Function2<Composer, Int, Unit>
    @JvmField
    val lambda48: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-580069853, false, @Composable { CompleteProfileScreenLambda43.invoke() }) as Function2<Composer, Int, Unit>
    @JvmField
    val lambda49: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-799850460, false, @Composable { CompleteProfileScreenLambda44.invoke() }) as Function2<Composer, Int, Unit>
    @JvmField
    val lambda50: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1019631067, false, @Composable { CompleteProfileScreenLambda46.invoke() }) as Function2<Composer, Int, Unit>
    /**
     * lambda6 through lambda9 wrap CompleteProfileScreenLambda48 to 51. With this field, every
     * screen lambda numbered 37 to 51 has exactly one wrapper in this object.
     */
    @JvmField
    val lambda51: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-616562716, false, @Composable { CompleteProfileScreenLambda47.invoke() }) as Function2<Composer, Int, Unit>
}

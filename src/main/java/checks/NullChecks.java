package checks;

import com.zenlerio.cprogramming.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's own null checks, as the decompiled classes call them, and the styleable of the arc
 * drawer.
 */
public final class NullChecks {
    public static final int[] arcNavigationViewStyleable = R.styleable.ArcNavigationView;

    private NullChecks() {
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}

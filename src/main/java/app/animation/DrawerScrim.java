package app.animation;

/**
 * The drawer's default scrim colour, 0x99000000.
 */
public final class DrawerScrim {
    /** Alpha of the 0x99000000 scrim. */
    public static final int SCRIM_ALPHA = 0x99;

    private DrawerScrim() {
    }
}

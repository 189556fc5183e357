package ads;

/** The other version's ad state: the position of the interstitial shown last (read when it closes). */
public final class AdState {

    public static String adPosition = "";

    private AdState() {
    }
}

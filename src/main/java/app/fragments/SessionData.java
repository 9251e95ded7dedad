package app.fragments;

/**
 * The live session values handed to the session form (PrefillRunnable); null when not handed over.
 */
public class SessionData {
    public static String overValue;
    public static String sessionAValue;
    public static String sessionBValue;
}

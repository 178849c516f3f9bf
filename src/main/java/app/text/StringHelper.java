/*
 * Gathers independent static helpers that join strings and numbers, read or write boolean
 * preferences, log a fragment and compute a scaled step. Builders passed in are appended to in
 * place and their whole content is returned. The newBuilder methods return the StringBuilder so
 * callers can keep appending. Capacity arguments only size the initial buffer, and no state is
 * shared between calls.
 */
package app.text;

import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.MutableLiveData;


import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

public class StringHelper {
    /**
     * Returns the entire buffer, not just the two values: sb holding "a" with "b" and "c" gives
     * "abc".
     */
    public static String appendPair(StringBuilder sb, String value1, String value2) {
        sb.append(value1);
        sb.append(value2);
        return sb.toString();
    }

    public static String appendPositionDescription(XmlPullParser parser, StringBuilder sb, String text) {
        sb.append(parser.getPositionDescription());
        sb.append(text);
        return sb.toString();
    }

    /**
     * A negative capacity makes the StringBuilder constructor throw NegativeArraySizeException; a
     * capacity that is too small just lets the buffer grow.
     */
    public static String buildCapacityFive(int capacity, String text1, int int1, String text2, int int2) {
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(text1).append(int1).append(text2).append(int2);
        return sb.toString();
    }

    public static String buildCapacityPair(int capacity, String text, int number) {
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(text).append(number);
        return sb.toString();
    }

    public static String buildCapacityQuad(int capacity, String text1, String text2, String text3) {
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(text1).append(text2).append(text3);
        return sb.toString();
    }

    public static String buildCapacityTriple(int capacity, String text1, String text2) {
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(text1).append(text2);
        return sb.toString();
    }

    public static String concatFragment(String text, Fragment f, String text2) {
        return text + f + text2;
    }

    public static String concatInt(String text, int number) {
        return text + number;
    }

    /**
     * A null value is converted to the text null, so "x" with null gives "xnull".
     */
    public static String concatObject(String text1, Object value) {
        return text1 + value;
    }

    public static String concatPair(String text1, String text2) {
        return text1 + text2;
    }

    public static String concatTriple(String text1, String text2, String text3) {
        return text1 + text2 + text3;
    }

    /**
     * String.valueOf turns null into "null", so a null text counts as 4, while ("abc", 2) gives 5.
     */
    public static int lengthOffset(String text1, int number) {
        return String.valueOf(text1).length() + number;
    }

    /**
     * Moves by the scaled gap from a new start: (10 - 4) * 0.5 + 2 gives 5.
     */
    public static float lerpScaled(float targetStep, float step, float stepLerpMult, float newStepStart) {
        return (targetStep - step) * stepLerpMult + newStepStart;
    }

    /**
     * The text is used as the log tag, and the message is the builder's content followed by the
     * fragment's toString.
     */
    public static void logFragment(StringBuilder sb, Fragment f, String text) {
        sb.append(f);
        Log.d(text, sb.toString());
    }

    public static StringBuilder newBuilder(String text) {
        StringBuilder sb = new StringBuilder();
        sb.append(text);
        return sb;
    }

    public static StringBuilder newBuilderCapacityFour(int capacity, String text1, String text2, String text3, String text4) {
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(text1).append(text2).append(text3).append(text4);
        return sb;
    }

    public static StringBuilder newBuilderPair(String text1, String text2) {
        StringBuilder sb = new StringBuilder();
        sb.append(text1).append(text2);
        return sb;
    }

    public static StringBuilder newBuilderTriple(String text1, String text2, String text3) {
        StringBuilder sb = new StringBuilder();
        sb.append(text1).append(text2).append(text3);
        return sb;
    }

    public static StringBuilder newBuilderWithCapacity(int capacity, String text1, int int1, String text2, int int2) {
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(text1).append(int1).append(text2).append(int2);
        return sb;
    }

    public static void putBooleanPref(SharedPreferences.Editor edit, String text, Boolean prefValue, String key) {
        // Throws with text named in the message if the editor is null, and a null prefValue fails
        // when unboxed; the caller still has to apply or commit the edit.
        Intrinsics.checkNotNullExpressionValue(edit, text);
        edit.putBoolean(key, prefValue);
    }

    public static void postBooleanPref(SharedPreferences sp, String text, boolean bool, MutableLiveData liveData) {
        // setValue must run on the main thread; the key text falls back to bool when missing.
        liveData.setValue(sp.getBoolean(text, bool));
    }

    public static void setBooleanInList(SharedPreferences sp, String text, boolean bool, ArrayList results, int index) {
        // index must already exist in results, otherwise set throws IndexOutOfBoundsException.
        results.set(index, sp.getBoolean(text, bool));
    }

    public static void appendFour(StringBuilder sb, String text1, String text2, String text3, String text4) {
        sb.append(text1);
        sb.append(text2);
        sb.append(text3);
        sb.append(text4);
    }

    public static RemoteException remoteError(String text, Throwable cause) {
        return new RemoteException();
    }
}

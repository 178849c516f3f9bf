/*
 * Holds the state for the hourly alert settings. The constructor loads integer codes and boolean
 * flags from one private SharedPreferences file into MutableLiveData fields. onViewClicked records
 * the clicked view id. onRadioGroupChanged turns the checked radio button into an integer code,
 * writes it under the matching key, then records the checked id in lastClickedId. The handlers
 * never update beepInterval, beepPattern or speechPattern, so those keep the values read when the
 * view model was built.
 */
package app.alarm.settings;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.RadioGroup;

import com.tordara.speaking.sclock.free.R;

import androidx.lifecycle.MutableLiveData;

import app.text.StringHelper;

import kotlin.jvm.internal.Intrinsics;

/**
 * Extending AndroidViewModel gives the constructor the Application, which serves as the Context
 * for opening the preferences file.
 */
public final class HourlySettingsViewModel extends androidx.lifecycle.AndroidViewModel {

	/**
	 * Every read and write in this class goes through this one file, opened in private mode so
	 * only the calling app can access it.
	 */
	public final SharedPreferences prefs;

	/**
	 * Integer code for the beep interval, default 1, which is the same code the radio handler
	 * stores for hourly_time_interval_60.
	 */
	public MutableLiveData<Integer> beepInterval = new MutableLiveData<>();

	/**
	 * Beep pattern code, 1 to 3 as written by the radio handler, default 1.
	 */
	public MutableLiveData<Integer> beepPattern = new MutableLiveData<>();

	/**
	 * Speech pattern code, 1 to 4 as written by the radio handler, default 1.
	 */
	public MutableLiveData<Integer> speechPattern = new MutableLiveData<>();

	/**
	 * Filled through the boolean helper with a default of true.
	 */
	public MutableLiveData<Boolean> vibrate = new MutableLiveData<>();
	/**
	 * The OR reduces to clockTimeFormat != 2. For example, 1 gives true, 2 gives false, and 3 or a
	 * missing key (default 1) gives true. It is final, so a later change to clock_time_format is
	 * only seen by a new view model.
	 */
	public final boolean isStandardTimeFormat;

	/**
	 * Both handlers write this with setValue, so they must be called on the main thread or
	 * LiveData throws.
	 */
	public MutableLiveData<Integer> lastClickedId = new MutableLiveData<>();


	/**
	 * One flag per weekday, each backed by an hourly_week_day_ key and defaulting to true.
	 */
	public MutableLiveData<Boolean> weekdaySunday = new MutableLiveData<>();
	public MutableLiveData<Boolean> weekdayMonday = new MutableLiveData<>();
	public MutableLiveData<Boolean> weekdayTuesday = new MutableLiveData<>();
	public MutableLiveData<Boolean> weekdayWednesday = new MutableLiveData<>();
	public MutableLiveData<Boolean> weekdayThursday = new MutableLiveData<>();
	public MutableLiveData<Boolean> weekdayFriday = new MutableLiveData<>();
	public MutableLiveData<Boolean> weekdaySaturday = new MutableLiveData<>();


	/**
	 * Twenty-four flags, alertTime0 through alertTime23, each filled from the preference key
	 * spelled exactly like the field. Renaming or adding one means keeping the field and the key
	 * string in step in the constructor.
	 */
	public MutableLiveData<Boolean> alertTime0 = new MutableLiveData<>();
	public MutableLiveData<Boolean> alertTime1 = new MutableLiveData<>();
	public MutableLiveData<Boolean> alertTime2 = new MutableLiveData<>();
	public MutableLiveData<Boolean> alertTime3 = new MutableLiveData<>();
	public MutableLiveData<Boolean> alertTime4 = new MutableLiveData<>();
	public MutableLiveData<Boolean> alertTime5 = new MutableLiveData<>();
	public MutableLiveData<Boolean> alertTime6 = new MutableLiveData<>();
	public MutableLiveData<Boolean> alertTime7 = new MutableLiveData<>();
	public MutableLiveData<Boolean> alertTime8 = new MutableLiveData<>();
	public MutableLiveData<Boolean> alertTime9 = new MutableLiveData<>();
	public MutableLiveData<Boolean> alertTime10 = new MutableLiveData<>();
	public MutableLiveData<Boolean> alertTime11 = new MutableLiveData<>();
	public MutableLiveData<Boolean> alertTime12 = new MutableLiveData<>();
	public MutableLiveData<Boolean> alertTime13 = new MutableLiveData<>();
	public MutableLiveData<Boolean> alertTime14 = new MutableLiveData<>();
	public MutableLiveData<Boolean> alertTime15 = new MutableLiveData<>();
	public MutableLiveData<Boolean> alertTime16 = new MutableLiveData<>();
	public MutableLiveData<Boolean> alertTime17 = new MutableLiveData<>();
	public MutableLiveData<Boolean> alertTime18 = new MutableLiveData<>();
	public MutableLiveData<Boolean> alertTime19 = new MutableLiveData<>();
	public MutableLiveData<Boolean> alertTime20 = new MutableLiveData<>();
	public MutableLiveData<Boolean> alertTime21 = new MutableLiveData<>();
	public MutableLiveData<Boolean> alertTime22 = new MutableLiveData<>();
	public MutableLiveData<Boolean> alertTime23 = new MutableLiveData<>();


	public HourlySettingsViewModel(Application context) {
		super(context);
		// This must be assigned before any of the reads below, since they
		// all go through prefs.
		this.prefs = context.getSharedPreferences("com.tordara.speaking.sclock.free", Context.MODE_PRIVATE);

		// A missing key falls back to 1 for each of the three integer codes.
		beepInterval.setValue(prefs.getInt("hourly_beep_time_interval", 1));

		speechPattern.setValue(prefs.getInt("hourly_speech_pattern", 1));

		beepPattern.setValue(prefs.getInt("hourly_beep_pattern", 1));

		// The helper receives the prefs, a key, the default true and the LiveData to fill, and
		// every boolean flag below uses the same call shape.
		StringHelper.postBooleanPref(prefs, "hourly_vibrate", true, vibrate);

		final int clockTimeFormat = prefs.getInt("clock_time_format", 1);
		isStandardTimeFormat = clockTimeFormat == 1 || clockTimeFormat != 2;

		// With no stored preferences, all seven weekday flags start true.
		StringHelper.postBooleanPref(prefs, "hourly_week_day_sunday", true, weekdaySunday);
		StringHelper.postBooleanPref(prefs, "hourly_week_day_monday", true, weekdayMonday);
		StringHelper.postBooleanPref(prefs, "hourly_week_day_tuesday", true, weekdayTuesday);
		StringHelper.postBooleanPref(prefs, "hourly_week_day_wednesday", true, weekdayWednesday);
		StringHelper.postBooleanPref(prefs, "hourly_week_day_thursday", true, weekdayThursday);
		StringHelper.postBooleanPref(prefs, "hourly_week_day_friday", true, weekdayFriday);
		StringHelper.postBooleanPref(prefs, "hourly_week_day_saturday", true, weekdaySaturday);

		// The index in each key matches the field suffix, so alertTime5 is read from the key
		// alertTime5.
		StringHelper.postBooleanPref(prefs, "alertTime0", true, alertTime0);
		StringHelper.postBooleanPref(prefs, "alertTime1", true, alertTime1);
		StringHelper.postBooleanPref(prefs, "alertTime2", true, alertTime2);
		StringHelper.postBooleanPref(prefs, "alertTime3", true, alertTime3);
		StringHelper.postBooleanPref(prefs, "alertTime4", true, alertTime4);
		StringHelper.postBooleanPref(prefs, "alertTime5", true, alertTime5);
		StringHelper.postBooleanPref(prefs, "alertTime6", true, alertTime6);
		StringHelper.postBooleanPref(prefs, "alertTime7", true, alertTime7);
		StringHelper.postBooleanPref(prefs, "alertTime8", true, alertTime8);
		StringHelper.postBooleanPref(prefs, "alertTime9", true, alertTime9);
		StringHelper.postBooleanPref(prefs, "alertTime10", true, alertTime10);
		StringHelper.postBooleanPref(prefs, "alertTime11", true, alertTime11);
		StringHelper.postBooleanPref(prefs, "alertTime12", true, alertTime12);
		StringHelper.postBooleanPref(prefs, "alertTime13", true, alertTime13);
		StringHelper.postBooleanPref(prefs, "alertTime14", true, alertTime14);
		StringHelper.postBooleanPref(prefs, "alertTime15", true, alertTime15);
		StringHelper.postBooleanPref(prefs, "alertTime16", true, alertTime16);
		StringHelper.postBooleanPref(prefs, "alertTime17", true, alertTime17);
		StringHelper.postBooleanPref(prefs, "alertTime18", true, alertTime18);
		StringHelper.postBooleanPref(prefs, "alertTime19", true, alertTime19);
		StringHelper.postBooleanPref(prefs, "alertTime20", true, alertTime20);
		StringHelper.postBooleanPref(prefs, "alertTime21", true, alertTime21);
		StringHelper.postBooleanPref(prefs, "alertTime22", true, alertTime22);
		StringHelper.postBooleanPref(prefs, "alertTime23", true, alertTime23);
	}


	public final void onViewClicked(View view) {
		// Throws at once on a null view instead of failing later inside getId.
		Intrinsics.checkNotNullParameter(view, "view");
		// A view without an id reports View.NO_ID (-1), which is stored like any other id.
		lastClickedId.setValue(view.getId());
	}


	// Stores the selected option of a radio group and reports the checked id;
	// unknown groups are ignored.
	public final void onRadioGroupChanged(RadioGroup radioGroup, int checkedId) {
		Intrinsics.checkNotNullParameter(radioGroup, "radioGroup");

		SharedPreferences.Editor editor;
		// The outer default returns early, so an unrecognised group neither writes preferences nor
		// touches lastClickedId.
		switch (radioGroup.getId()) {
			case R.id.radioGroupHourlyBeepSound:
				// A checkedId not listed here, such as -1 when a RadioGroup selection is cleared,
				// writes nothing. The outer break still lets lastClickedId receive it.
				switch (checkedId) {
					case R.id.hourly_beep_pattern_1:
						editor = prefs.edit();
						final String beepKey1 = "hourly_beep_pattern";
						final Integer beepValue1 = 1;
						if ((Object) beepValue1 instanceof String) {
							editor.putString(beepKey1, (String) (Object) beepValue1);
						} else {
							editor.putInt(beepKey1, beepValue1);
						}
						// apply() updates the in-memory preferences at once and writes to disk in
						// the background, so a read right after this already sees the new value.
						editor.apply();
						break;

					case R.id.hourly_beep_pattern_2:
						editor = prefs.edit();
						final String beepKey2 = "hourly_beep_pattern";
						final Integer beepValue2 = 2;
						if ((Object) beepValue2 instanceof String) {
							editor.putString(beepKey2, (String) (Object) beepValue2);
						} else {
							editor.putInt(beepKey2, beepValue2);
						}
						editor.apply();
						break;

					case R.id.hourly_beep_pattern_3:
						editor = prefs.edit();
						final String beepKey3 = "hourly_beep_pattern";
						final Integer beepValue3 = 3;
						if ((Object) beepValue3 instanceof String) {
							editor.putString(beepKey3, (String) (Object) beepValue3);
						} else {
							editor.putInt(beepKey3, beepValue3);
						}
						editor.apply();
						break;
				}
				break;

			// Button ids ending in 60, 30, 20, 15, 10, 05 and none map to codes 1 through 7 in
			// that order. The cases are not in code order, so check each value rather than its
			// position when adding a button.
			case R.id.radioGroupHourlyTimeInterval:
				final SharedPreferences.Editor editor1;
				switch (checkedId) {
					case R.id.hourly_time_interval_10:
						editor = prefs.edit();
						final String intervalKey10 = "hourly_beep_time_interval";
						final Integer intervalValue10 = 5;
						if ((Object) intervalValue10 instanceof String) {
							editor.putString(intervalKey10, (String) (Object) intervalValue10);
						} else {
							editor.putInt(intervalKey10, intervalValue10);
						}
						editor.apply();
						break;

					case R.id.hourly_time_interval_20:
						editor = prefs.edit();
						final String intervalKey20 = "hourly_beep_time_interval";
						final Integer intervalValue20 = 3;
						if ((Object) intervalValue20 instanceof String) {
							editor.putString(intervalKey20, (String) (Object) intervalValue20);
						} else {
							editor.putInt(intervalKey20, intervalValue20);
						}
						editor.apply();
						break;

					case R.id.hourly_time_interval_30:
						editor = prefs.edit();
						final String intervalKey30 = "hourly_beep_time_interval";
						final Integer intervalValue30 = 2;
						if ((Object) intervalValue30 instanceof String) {
							editor.putString(intervalKey30, (String) (Object) intervalValue30);
						} else {
							editor.putInt(intervalKey30, intervalValue30);
						}
						editor.apply();
						break;

					case R.id.hourly_time_interval_60:
						editor = prefs.edit();
						final String intervalKey60 = "hourly_beep_time_interval";
						final Integer intervalValue60 = 1;
						if ((Object) intervalValue60 instanceof String) {
							editor.putString(intervalKey60, (String) (Object) intervalValue60);
						} else {
							editor.putInt(intervalKey60, intervalValue60);
						}
						editor.apply();
						break;
					// Stores 4, between the codes for 20 (3) and 10 (5), even though this case is
					// listed after the 60 case.
					case R.id.hourly_time_interval_15:
						editor = prefs.edit();
						final String intervalKey15 = "hourly_beep_time_interval";
						final Integer intervalValue15 = 4;
						if ((Object) intervalValue15 instanceof String) {
							editor.putString(intervalKey15, (String) (Object) intervalValue15);
						} else {
							editor.putInt(intervalKey15, intervalValue15);
						}
						editor.apply();
						break;
					// Stores 6, one above the code for 10.
					case R.id.hourly_time_interval_05:
						editor = prefs.edit();
						final String intervalKey05 = "hourly_beep_time_interval";
						final Integer intervalValue05 = 6;
						if ((Object) intervalValue05 instanceof String) {
							editor.putString(intervalKey05, (String) (Object) intervalValue05);
						} else {
							editor.putInt(intervalKey05, intervalValue05);
						}
						editor.apply();
						break;
					// Stores 7, the highest interval code.
					case R.id.hourly_time_interval_none:
						editor = prefs.edit();
						final String intervalKeyNone = "hourly_beep_time_interval";
						final Integer intervalValueNone = 7;
						if ((Object) intervalValueNone instanceof String) {
							editor.putString(intervalKeyNone, (String) (Object) intervalValueNone);
						} else {
							editor.putInt(intervalKeyNone, intervalValueNone);
						}
						editor.apply();
						break;
				}
				break;

			// Speech codes equal the button suffix, so hourly_speech_pattern_3 stores 3.
			case R.id.radioGroupHourlySpeechPatterns:
				switch (checkedId) {
					case R.id.hourly_speech_pattern_1:
						editor = prefs.edit();
						final String speechKey1 = "hourly_speech_pattern";
						final Integer speechValue1 = 1;
						if ((Object) speechValue1 instanceof String) {
							editor.putString(speechKey1, (String) (Object) speechValue1);
						} else {
							editor.putInt(speechKey1, speechValue1);
						}
						editor.apply();
						break;
					case R.id.hourly_speech_pattern_2:
						editor = prefs.edit();
						final String speechKey2 = "hourly_speech_pattern";
						final Integer speechValue2 = 2;
						if ((Object) speechValue2 instanceof String) {
							editor.putString(speechKey2, (String) (Object) speechValue2);
						} else {
							editor.putInt(speechKey2, speechValue2);
						}
						editor.apply();
						break;
					case R.id.hourly_speech_pattern_3:
						editor = prefs.edit();
						final String speechKey3 = "hourly_speech_pattern";
						final Integer speechValue3 = 3;
						if ((Object) speechValue3 instanceof String) {
							editor.putString(speechKey3, (String) (Object) speechValue3);
						} else {
							editor.putInt(speechKey3, speechValue3);
						}
						editor.apply();
						break;
					case R.id.hourly_speech_pattern_4:
						editor1 = prefs.edit();
						final String speechKey4 = "hourly_speech_pattern";
						final Integer speechValue4 = 4;
						if ((Object) speechValue4 instanceof String) {
							editor1.putString(speechKey4, (String) (Object) speechValue4);
						} else {
							editor1.putInt(speechKey4, speechValue4);
						}
						editor1.apply();
						break;
				}
				break;

			default:
				return;
		}

		// Reached for every recognised group whether or not checkedId matched a button, so
		// observers see each selection change in a known group.
		lastClickedId.setValue(checkedId);
	}

}

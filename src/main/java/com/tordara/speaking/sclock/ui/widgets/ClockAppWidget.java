/*
 * Draws each placed clock widget from two saved preferences, the layout type and the time format,
 * and wires its tap targets. The time views open MainActivity, while the two speak buttons send
 * broadcasts back to this same provider. onUpdate passes each widget id to updateAppWidget.
 * onReceive first lets the base class handle the standard widget actions, then handles the speak
 * actions itself. Speak-time is re-sent as a broadcast addressed to no component; speak-date
 * builds a sentence from the current calendar and hands it to TextToSpeechService.
 */
package com.tordara.speaking.sclock.ui.widgets;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.RemoteViews;

import com.tordara.speaking.sclock.MainActivity;
import com.tordara.speaking.sclock.free.R;
import com.tordara.speaking.sclock.services.TextToSpeechService;

import app.clock.alert.NotificationData;

import common.log.AppLogger;

import java.util.Calendar;

/**
 * Implementation of App Widget functionality.
 */
public final class ClockAppWidget extends AppWidgetProvider {
    /**
     * The widget host supplies the ids of every placed instance; each one is rebuilt separately
     * from the same preferences.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        AppLogger.log(":::::::::: updateAppWidget -> onUpdate");
        // There may be multiple widgets active, so update all of them
        for (int appWidgetId : appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId);
        }
    }

    /**
     * Settings are re-read on every call, so a changed preference shows the next time any caller
     * refreshes the widget.
     */
    static void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        AppLogger.log(":::::::::: updateAppWidget -> updateAppWidget");

        // The values below come only from this named preference file; reading any other name would
        // silently produce the defaults.
        SharedPreferences settings = context.getSharedPreferences("com.tordara.speaking.sclock.free", Context.MODE_PRIVATE);

        // Value 1 selects the `time` view; any other value selects `time_24`. An unsaved setting
        // defaults to 1.
        int clockTimeFormat = settings.getInt("clock_time_format", 1);

        RemoteViews views;
        // Types 1 to 4 are clock layouts, and 5 and 6 are speak-only layouts. Any other saved
        // value falls back to the type 1 layout.
        int appWidgetType = settings.getInt("app_widget_type", 1);
        switch (appWidgetType) {
            case 1:
                views = new RemoteViews(context.getPackageName(), R.layout.clock_app_widget_type_1);
                break;
            case 2:
                views = new RemoteViews(context.getPackageName(), R.layout.clock_app_widget_type_2);
                break;
            case 3:
                views = new RemoteViews(context.getPackageName(), R.layout.clock_app_widget_type_3);
                break;
            case 4:
                views = new RemoteViews(context.getPackageName(), R.layout.clock_app_widget_type_4);
                break;
            case 5:
                views = new RemoteViews(context.getPackageName(), R.layout.clock_app_widget_speak_only_white);
                break;
            case 6:
                views = new RemoteViews(context.getPackageName(), R.layout.clock_app_widget_speak_only_black);
                break;
            default:
                views = new RemoteViews(context.getPackageName(), R.layout.clock_app_widget_type_1);
                break;

        }


        // Types 1 and 3 get white text and types 2 and 4 get black. Types 5, 6 and unknown values
        // skip this step, so an unknown type such as 7 keeps the type 1 layout's own colors.
        switch (appWidgetType) {
            case 1:
            case 3: {
                views.setTextColor(R.id.ampm, context.getResources().getColor(R.color.white));
                views.setTextColor(R.id.time, context.getResources().getColor(R.color.white));
                views.setTextColor(R.id.time_24, context.getResources().getColor(R.color.white));
                views.setTextColor(R.id.date, context.getResources().getColor(R.color.white));
                break;
            }
            case 2:
            case 4:{
                views.setTextColor(R.id.ampm, context.getResources().getColor(R.color.black));
                views.setTextColor(R.id.time, context.getResources().getColor(R.color.black));
                views.setTextColor(R.id.time_24, context.getResources().getColor(R.color.black));
                views.setTextColor(R.id.date, context.getResources().getColor(R.color.black));
                break;
            }
        }


        // Only the four clock types toggle the time views, and `ampm` is hidden in both branches.
        // For example, format 2 hides `time` and shows `time_24`.
        switch (appWidgetType) {
            case 1:
            case 2:
            case 3:
            case 4:
                if (1 == clockTimeFormat) {
                    views.setViewVisibility(R.id.ampm, View.GONE);
                    views.setViewVisibility(R.id.time, View.VISIBLE);
                    views.setViewVisibility(R.id.time_24, View.GONE);
                } else {
                    views.setViewVisibility(R.id.ampm, View.GONE);
                    views.setViewVisibility(R.id.time, View.GONE);
                    views.setViewVisibility(R.id.time_24, View.VISIBLE);
                }
                break;

        }


        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetId, views);
        // Create an Intent to launch MainActivity
        Intent intent = new Intent(context, MainActivity.class);
        // NEW_TASK is needed to start an activity from a non-activity context. CLEAR_TASK replaces
        // any existing task, so a tap always lands on a fresh MainActivity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);

        // Attach the launch intent to the time views
        views.setOnClickPendingIntent(R.id.time_24, pendingIntent);
        views.setOnClickPendingIntent(R.id.time, pendingIntent);
        // Tell the AppWidgetManager to perform an update on the current app widget
        appWidgetManager.updateAppWidget(appWidgetId, views);


        // The intent names this provider class explicitly, so a tap on the speak button arrives in
        // onReceive below.
        Intent intentSpeakClock = new Intent(context, ClockAppWidget.class);
        intentSpeakClock.setAction("com.tordara.speaking.sclock.free.action.CLOCK.EVENT.SPEAK.TIME");
        // Both speak PendingIntents use request code 0 but carry different actions, so Android
        // keeps them as two separate PendingIntents rather than one.
        views.setOnClickPendingIntent(R.id.clock_speak, PendingIntent.getBroadcast(context, 0, intentSpeakClock, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));


        Intent intentSpeakDate = new Intent(context, ClockAppWidget.class);
        intentSpeakDate.setAction("com.tordara.speaking.sclock.free.action.CLOCK.EVENT.SPEAK.DATE");
        views.setOnClickPendingIntent(R.id.date_speak, PendingIntent.getBroadcast(context, 0, intentSpeakDate, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));

        // Tell the AppWidgetManager to perform an update on the current app widget
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    @Override
    public void onEnabled(Context context) {
        // Enter relevant functionality for when the first widget is created
        AppLogger.log(":::::::::: updateAppWidget -> onEnabled");
    }

    @Override
    public void onDisabled(Context context) {
        // Enter relevant functionality for when the last widget is disabled
        AppLogger.log(":::::::::: updateAppWidget -> onDisabled");
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The base class turns ACTION_APPWIDGET_UPDATE carrying widget ids into an onUpdate call.
        // Calling it first keeps the normal widget lifecycle before the custom actions below.
        super.onReceive(context, intent);
        AppLogger.log(":::::::::: updateAppWidget -> onReceive");

        // A null intent or a null action stops here, after the base-class dispatch.
        String action = intent == null ? null : intent.getAction();
        if (action != null)
            switch (action) {
                case AppWidgetManager.ACTION_APPWIDGET_UPDATE: {
                    if (intent.hasExtra("com.tordara.speaking.sclock.free.Notification.Updates")) {
                        NotificationData data = intent.getParcelableExtra("com.tordara.speaking.sclock.free.Notification.Updates");
                    }
                    break;
                }
                case "com.tordara.speaking.sclock.free.action.CLOCK.EVENT.SPEAK.TIME": {
                    if (context != null) {
                        // This intent has no component, so it reaches whichever receivers are
                        // registered for this action instead of being addressed to this class.
                        Intent intentSpeakClock = new Intent();
                        intentSpeakClock.setAction("com.tordara.speaking.sclock.free.action.CLOCK.EVENT.SPEAK.TIME");
                        context.sendBroadcast(intentSpeakClock);
                    }
                    break;
                }
                case "com.tordara.speaking.sclock.free.action.CLOCK.EVENT.SPEAK.DATE": {
                    if (context != null) {
                        // The calendar uses the device's default time zone and locale.
                        Calendar cal = Calendar.getInstance();
                        String year = String.valueOf(cal.get(Calendar.YEAR));
                        // Calendar.MONTH is zero-based, so January reads index 0 of
                        // monthsOfYearFullName.
                        String month = context.getResources().getStringArray(R.array.monthsOfYearFullName)[cal.get(Calendar.MONTH)];
                        String date = String.valueOf(cal.get(Calendar.DAY_OF_MONTH));

                        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), hence the minus one. A
                        // Tuesday (3) reads index 2, giving the shape "It's <weekday>, <day>
                        // <month> <year>".
                        String speakDate = "It's " + context.getResources().getStringArray(R.array.daysOfWeekFullName)[cal.get(Calendar.DAY_OF_WEEK) - 1]
                                + ", " + date + " " + month + " " + year;
                        TextToSpeechService.startSpeech(context, speakDate);
                    }
                    break;
                }

            }

    }
}

// Stand-in for the activity that the GameMaker runner generates in the game's package: once
// created it holds the view handler and the current activity, and hands the runner its context.
package com.evtavel.hiddenbutton;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.yoyogames.runner.RunnerJNILib;

public class RunnerActivity extends Activity
{
    public static Handler ViewHandler;
    public static Activity CurrentActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ViewHandler = new Handler(Looper.getMainLooper());
        CurrentActivity = this;
        RunnerJNILib.SetApplicationContext(getApplicationContext());
    }
}

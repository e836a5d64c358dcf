/*
 * Runs under Robolectric: builds the runner activity, then for each entry of the
 * semicolon-separated "calls" property invokes, by reflection, every public OpenAdExtension method
 * with that name and argument count. After each call it lets the main looper run what was posted,
 * then prints and clears the recorded async events.
 */
package com.evtavel.hiddenbutton;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.yoyogames.runner.RunnerJNILib;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Does the GameMaker runner's part: calls the extension's functions as the game names them in the
 * "calls" property, and prints the async events that each call raised.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenAdExample
{
    @Test
    public void run() throws Exception
    {
        ShadowLog.stream = System.out;
        // Must come first, since the activity's onCreate sets the static view handler, current
        // activity and runner context before any call is made.
        Robolectric.buildActivity(RunnerActivity.class).setup();
        OpenAdExtension extension = new OpenAdExtension();
        for (String call : System.getProperty("calls", "").split(";"))
        {
            System.out.println("> " + call.trim());
            // Each entry must read name(args): "OpenAd_LoadRewardVideo(coins,5)" gives the name
            // OpenAd_LoadRewardVideo and the arguments "coins" and "5". An entry without
            // parentheses throws.
            String name = call.substring(0, call.indexOf('(')).trim();
            String list = call.substring(call.indexOf('(') + 1, call.lastIndexOf(')'));
            String[] args = list.isEmpty() ? new String[0] : list.split(",", -1);
            for (Method method : OpenAdExtension.class.getMethods())
            {
                if (method.getName().equals(name) && method.getParameterCount() == args.length)
                {
                    Object[] values = new Object[args.length];
                    for (int i = 0; i < args.length; i++)
                    {
                        // String parameters get the text untrimmed, and every other parameter is
                        // parsed as a double, so "5" becomes 5.0.
                        values[i] = method.getParameterTypes()[i] == String.class ? args[i] : (Object) Double.parseDouble(args[i]);
                    }
                    method.invoke(extension, values);
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
            for (RunnerJNILib.AsyncEvent event : RunnerJNILib.Events)
            {
                System.out.println("  async event " + event);
            }
            // Clearing keeps the next call from printing these events again.
            RunnerJNILib.Events.clear();
        }
    }
}

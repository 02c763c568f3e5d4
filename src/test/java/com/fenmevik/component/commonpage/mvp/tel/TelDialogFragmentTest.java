/*
 * Shows the call dialog fragment from its route on a plain activity. It checks that confirming
 * starts a dial intent with a tel URI and dismisses the dialog, while cancelling dismisses it and
 * starts nothing.
 */
package com.fenmevik.component.commonpage.mvp.tel;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.testsupport.Idle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TelDialogFragmentTest {

    /**
     * Shows the dialog under the tag "tel" and idles 100 ms so its dialog and views exist before a
     * button is looked up.
     */
    private static DialogFragment show(AppCompatActivity host) {
        DialogFragment dialog = (DialogFragment) ARouter.getInstance().build("/common_page/tel_dialog_fragment").navigation();
        dialog.show(host.getSupportFragmentManager(), "tel");
        Idle.forMillis(100);
        return dialog;
    }

    @Test
    public void callOpensTheDialerOnTheHotlineAndCancelCloses() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DialogFragment call = show(host);
        call.getDialog().findViewById(R.id.rl_yes).performClick();
        // Robolectric records started activities instead of launching them. This takes the dial
        // intent off that queue.
        Intent dial = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:05700000000", dial.getData().toString());
        Idle.forMillis(100);
        assertNull(host.getSupportFragmentManager().findFragmentByTag("tel"));

        // A second dialog is shown on the same host under the same tag, since the first one was
        // removed.
        DialogFragment cancel = show(host);
        cancel.getDialog().findViewById(R.id.rl_cancel).performClick();
        Idle.forMillis(100);
        assertNull(host.getSupportFragmentManager().findFragmentByTag("tel"));
        // The dial intent was already taken off the queue above, so null here means cancelling
        // started nothing.
        assertNull(shadowOf(host).getNextStartedActivity());
    }
}

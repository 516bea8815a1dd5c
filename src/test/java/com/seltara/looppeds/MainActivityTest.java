/*
 * Drives MainActivity under Robolectric and checks, through shadows, what the user sees and hears:
 * loop pads, vocal pads, the menu, microphone recording, interstitial counting, and teardown on
 * back and on rotation. Every test starts from launch(), which registers media info and a create
 * listener before setup, so each MediaPlayer the activity makes is added to players in creation
 * order; tests then take the newest one as players.get(size - 1). Pads are found by resource name,
 * the recorder by reading a private field, and interstitials by counting the log lines the
 * InterstitialAd stub writes, so those names and messages tie the test to the app.
 */
package com.seltara.looppeds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Filled only by the create listener, so players.get(0) is the first player the activity made
     * in this test.
     */
    private final List<MediaPlayer> players = new ArrayList<>();
    private Intent launch;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    /** Launches MainActivity as the launcher does, with the placeholder sounds known to the host's player. */
    @Before
    public void launch() {
        // Gives every data source a 250 ms duration and no preparation delay, so the shadow can
        // prepare and start whatever raw resource the activity opens.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(250, 0));
        // Set before setup() so that players created during launch are also captured.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // Resolved through the manifest, so the test also proves MainActivity is the launcher
        // entry.
        launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.seltara.looppeds");
        // setup() runs the activity through create, start and resume and makes it visible.
        controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        activity = controller.get();
    }

    @Test
    public void launchesWithPadsBannerAndScreenKeptOn() {
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        assertTrue(view(1) instanceof ToggleButton);
        assertTrue(view(31) instanceof ImageView);
        assertTrue(view(50) instanceof ToggleButton);
        LinearLayout reklamim = activity.findViewById(R.id.reklamim);
        assertTrue(reklamim.getChildAt(0) instanceof AdView);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.menu).getVisibility());
        int flags = activity.getWindow().getAttributes().flags;
        assertTrue((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
    }

    @Test
    public void loopingPadsPlayTheirOwnLoopOneAtATimeInEachGroup() {
        Set<Integer> sounds = new HashSet<>();
        List<MediaPlayer> sounding = new ArrayList<>();
        for (int first = 1; first <= 46; first += 5) {
            if (first == 31) {
                continue; // a31–a35 are the vocal pads
            }
            MediaPlayer previous = null;
            for (int n = first; n < first + 5; n++) {
                ((ToggleButton) view(n)).performClick();
                // Each check makes a fresh player, so the newest one belongs to pad n.
                MediaPlayer player = players.get(players.size() - 1);
                assertEquals("a" + n, State.STARTED, shadowOf(player).getState());
                assertTrue("a" + n, player.isLooping());
                assertEquals("raw", activity.getResources().getResourceTypeName(shadowOf(player).getSourceResId()));
                sounds.add(shadowOf(player).getSourceResId());
                for (int other = first; other < first + 5; other++) {
                    assertEquals("a" + other + " after a" + n, other == n, ((ToggleButton) view(other)).isChecked());
                }
                if (previous != null) {
                    // Checking the next pad in a group ends the player of the one before it, not
                    // just pauses it.
                    assertEquals("a" + (n - 1) + " after a" + n, State.END, shadowOf(previous).getState());
                }
                previous = player;
            }
            // Keeps the last pad's player of each group, indexed 0 for a1–a5 up to 8 for a46–a50.
            sounding.add(previous);
        }
        // 9 groups × 5 pads = 45, so no two loop pads share a sound.
        assertEquals(45, sounds.size());
        assertEquals(R.raw.drem2, shadowOf(players.get(0)).getSourceResId());
        for (MediaPlayer player : sounding) {
            assertEquals(State.STARTED, shadowOf(player).getState());
        }

        ((ToggleButton) view(50)).performClick();
        // Unchecking a50 ends only its own group's loop; index 7, the a41–a45 group, keeps
        // playing.
        assertEquals(State.END, shadowOf(sounding.get(8)).getState());
        assertEquals(State.STARTED, shadowOf(sounding.get(7)).getState());
    }

    @Test
    public void vocalPadsPlayTheirClipOnceOnReleaseAndCutTheLastOne() {
        // Vocal pads react to raw touches rather than clicks, so the test dispatches down and up
        // itself.
        Set<Integer> clips = new HashSet<>();
        MediaPlayer previous = null;
        for (int n = 31; n <= 35; n++) {
            ImageView pad = (ImageView) view(n);
            touch(pad, MotionEvent.ACTION_DOWN);
            assertEquals(R.drawable.buton2, shadowOf(pad.getDrawable()).getCreatedFromResId());
            if (previous != null) {
                // The previous clip ends on the next pad's touch-down, before the new clip starts
                // on release.
                assertEquals("a" + n, State.END, shadowOf(previous).getState());
            }
            touch(pad, MotionEvent.ACTION_UP);
            MediaPlayer clip = players.get(players.size() - 1);
            assertEquals("a" + n, State.STARTED, shadowOf(clip).getState());
            assertFalse(clip.isLooping());
            clips.add(shadowOf(clip).getSourceResId());
            assertEquals(R.drawable.buton1, shadowOf(pad.getDrawable()).getCreatedFromResId());
            previous = clip;
        }
        // Each of a31–a35 plays a different clip, and a31's is vocal2.
        assertEquals(5, clips.size());
        assertEquals(R.raw.vocal2, shadowOf(players.get(0)).getSourceResId());
    }

    @Test
    public void menuButtonShowsAndHidesTheMenuWithItsAnimations() {
        ToggleButton menuButton = activity.findViewById(R.id.butonmenu);
        View menu = activity.findViewById(R.id.menu);

        menuButton.performClick();
        assertEquals(View.VISIBLE, menu.getVisibility());
        // The menu fades in from alpha 0 to 1 over 500 ms and fades out the other way.
        assertAlphaAnimation(menu.getAnimation(), 0f, 1f);

        menuButton.performClick();
        assertEquals(View.INVISIBLE, menu.getVisibility());
        assertAlphaAnimation(menu.getAnimation(), 1f, 0f);
    }

    @Test
    public void recordsFromTheMicrophoneIntoAudioRecorderUntilStopped() {
        File folder = new File(Environment.getExternalStorageDirectory(), "AudioRecorder");
        assertFalse(folder.exists());
        // Stop with no recorder must neither fail nor create one.
        activity.findViewById(R.id.btnStop).performClick(); // nothing to stop yet
        assertNull(ReflectionHelpers.getField(activity, "recorder"));

        activity.findViewById(R.id.btnStart).performClick();
        assertEquals("Audio recording started", ShadowToast.getTextOfLatestToast());
        // Reads the private field named recorder, so renaming it in the activity breaks this test.
        MediaRecorder recorder = ReflectionHelpers.getField(activity, "recorder");
        ShadowMediaRecorder shadow = shadowOf(recorder);
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadow.getState());
        assertEquals(MediaRecorder.AudioSource.MIC, shadow.getAudioSource());
        assertEquals(MediaRecorder.OutputFormat.MPEG_4, shadow.getOutputFormat());
        assertEquals(MediaRecorder.AudioEncoder.AMR_NB, shadow.getAudioEncoder());
        assertTrue(folder.isDirectory());
        // The file name is digits only, followed by .mp4, inside the AudioRecorder folder.
        assertTrue(shadow.getOutputPath(), shadow.getOutputPath().matches(folder.getAbsolutePath() + "/\\d+\\.mp4"));

        activity.findViewById(R.id.btnStart).performClick(); // a second start ends the first recording
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadow.getState());
        recorder = ReflectionHelpers.getField(activity, "recorder");
        shadow = shadowOf(recorder);
        // The second start replaced the field with a new recorder that is recording.
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadow.getState());

        activity.findViewById(R.id.btnStop).performClick();
        assertEquals("Registration is saved on sd card", ShadowToast.getTextOfLatestToast());
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadow.getState());
        assertNull(ReflectionHelpers.getField(activity, "recorder"));
    }

    @Test
    public void recorderErrorsAndWarningsAreToasted() {
        activity.findViewById(R.id.btnStart).performClick();
        MediaRecorder recorder = ReflectionHelpers.getField(activity, "recorder");

        // The listeners format what and extra as given: MEDIA_RECORDER_ERROR_UNKNOWN is 1 and
        // MEDIA_RECORDER_INFO_MAX_DURATION_REACHED is 800.
        shadowOf(recorder).getErrorListener().onError(recorder, MediaRecorder.MEDIA_RECORDER_ERROR_UNKNOWN, 7);
        assertEquals("Error: 1, 7", ShadowToast.getTextOfLatestToast());
        shadowOf(recorder).getInfoListener().onInfo(recorder, MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED, 0);
        assertEquals("Warning: 800, 0", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void interstitialIsShownAtLaunchAndOnEveryTenthCountedEvent() {
        // The launch shows one once the stub's posted load has run.
        assertEquals(1, interstitialsShown());

        int[] counted = {7, 16, 39, 47};
        // Pads cycle 7, 16, 39, 47, 7, … across four groups; the first counted check shows a
        // second interstitial and the next nine add none.
        for (int i = 0; i < 10; i++) {
            ToggleButton pad = (ToggleButton) view(counted[i % 4]);
            pad.performClick();
            pad.performClick(); // unchecking is not counted
            assertEquals("count " + (i + 1), 2, interstitialsShown());
        }
        // A vocal pad press is the eleventh counted event and shows the third.
        touch(view(34), MotionEvent.ACTION_DOWN);
        assertEquals(3, interstitialsShown());
    }

    @Test
    public void backStopsEverySoundAndFinishes() {
        ((ToggleButton) view(1)).performClick();
        ((ToggleButton) view(40)).performClick();
        ((ToggleButton) view(41)).performClick();
        touch(view(35), MotionEvent.ACTION_DOWN);
        touch(view(35), MotionEvent.ACTION_UP);
        // a40 and a41 are in different groups, so both loops keep playing next to a1 and the a35
        // clip.
        assertEquals(4, players.size());

        activity.onBackPressed();
        for (MediaPlayer player : players) {
            assertEquals(State.END, shadowOf(player).getState());
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rotationStopsEverySoundAndTheRecording() {
        ((ToggleButton) view(1)).performClick();
        ((ToggleButton) view(46)).performClick();
        activity.findViewById(R.id.btnStart).performClick();
        MediaRecorder recorder = ReflectionHelpers.getField(activity, "recorder");
        List<MediaPlayer> before = new ArrayList<>(players);
        // Starting a recording makes no MediaPlayer, so only the two loops are counted.
        assertEquals(2, before.size());

        controller.recreate(); // the new screen restores the checked pads and starts their loops again
        for (MediaPlayer player : before) {
            assertEquals(State.END, shadowOf(player).getState());
        }
        assertEquals(4, players.size());
        // Index 3 is the restored a46 loop, created after the restored a1 loop at index 2.
        assertEquals(State.STARTED, shadowOf(players.get(3)).getState());
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(recorder).getState());
    }

    private View view(int pad) {
        // Looks pads up by the names a1 to a50, so those view ids must keep that pattern.
        return activity.findViewById(activity.getResources().getIdentifier("a" + pad, "id", activity.getPackageName()));
    }

    private static void touch(View view, int action) {
        // A single event at (0, 0) with down and event times of 0 and no meta state.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
    }

    private static void assertAlphaAnimation(Animation animation, float from, float to) {
        // AlphaAnimation has no public getters for its alphas, so the private fields are read and
        // compared exactly.
        assertEquals(from, (float) ReflectionHelpers.getField(animation, "mFromAlpha"), 0f);
        assertEquals(to, (float) ReflectionHelpers.getField(animation, "mToAlpha"), 0f);
        assertEquals(500, animation.getDuration());
    }

    private static int interstitialsShown() {
        // Runs posted tasks first, so pending stub loads finish and any show they trigger is
        // logged before counting.
        shadowOf(Looper.getMainLooper()).idle();
        int shown = 0;
        // ShadowLog keeps every line of the test, so the result is a running total, not the number
        // since the last call.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("InterstitialAd")) {
            shown += item.msg.startsWith("Interstitial shown") ? 1 : 0;
        }
        return shown;
    }
}

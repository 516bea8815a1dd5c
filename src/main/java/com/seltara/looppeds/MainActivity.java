/*
 * Turns the screen into a loop-pad mixer. Forty-five toggle pads each start a looping raw sample,
 * five touch pads play a one-shot vocal on release, and two buttons record the microphone to a
 * file. onCreate looks up every view and attaches a listener: a checked toggle creates a
 * MediaPlayer in the matching mpN field, and the stopPlayingN method with the same index stops,
 * releases and clears it. Toggles sit in groups of five, and checking one unchecks the others,
 * whose own listeners then release their players. A shared adCounter, advanced by a few pads,
 * requests an interstitial reload every tenth step, and each finished load is shown at once. Back
 * and destroy release every player, and destroy also ends any recording and the banner.
 */
package com.seltara.looppeds;

import android.app.Activity;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.IOException;

/**
 * View listeners and lifecycle methods all run on the main thread, so the fields they share need
 * no locking.
 */
public class MainActivity extends Activity {

    /**
     * One player slot per pad, numbered to match view aN and method stopPlayingN. A slot is null
     * until its pad starts a sound, and it returns to null when stopPlayingN releases it, so the
     * null check there tells whether a player is held.
     */
    private MediaPlayer mp1, mp2, mp3, mp4, mp5, mp6, mp7, mp8, mp9, mp10, mp11, mp12, mp13, mp14,
            mp15, mp16, mp17, mp18, mp19, mp20, mp21, mp22, mp23, mp24, mp25, mp26, mp27, mp28, mp29,
            mp30, mp31, mp32, mp33, mp34, mp35, mp36, mp37, mp38, mp39, mp40, mp41, mp42, mp43, mp44,
            mp45, mp46, mp47, mp48, mp49, mp50;
    /**
     * Folder under the external storage root that holds every recording; getFilename creates it
     * when it is missing.
     */
    private static final String AUDIO_RECORDER_FOLDER = "AudioRecorder";
    /**
     * Null whenever no recording runs. startRecording assigns a fresh instance, and both
     * stopRecording and the failure path of startRecording release it and set the field back to
     * null.
     */
    private MediaRecorder recorder = null;
    /**
     * Counter shared by the a7, a16, a39 and a47 check handlers and the a34 touch handler. A
     * reload is requested whenever adCounter % 10 is 0 before the increment.
     */
    private int adCounter = 0;
    /**
     * Index into both output_formats and file_exts, so the container and the file suffix always
     * agree; it must stay 0 or 1. With 0, recordings use MPEG_4 and end in ".mp4".
     */
    private int currentFormat = 0;
    /**
     * Paired position by position with file_exts: slot 0 is MPEG_4 and slot 1 is THREE_GPP.
     */
    private int[] output_formats = {MediaRecorder.OutputFormat.MPEG_4, MediaRecorder.OutputFormat.THREE_GPP};
    /**
     * The extension constants are declared further down, but static fields are set before any
     * instance initializer runs, so this array receives both strings.
     */
    private String[] file_exts = {AUDIO_RECORDER_FILE_EXT_MP4, AUDIO_RECORDER_FILE_EXT_3GP};
    int sayi = 0;
    /**
     * One instance serves the first load in onCreate and every reload from the adCounter checks,
     * so the single AdListener set in onCreate sees all of their results.
     */
    private InterstitialAd interstitial;
    /**
     * Banner built in code in onCreate and then driven by onPause, onResume and onDestroy.
     */
    private AdView adView;
    private static final String AUDIO_RECORDER_FILE_EXT_3GP = ".3gp";
    private static final String AUDIO_RECORDER_FILE_EXT_MP4 = ".mp4";

    /**
     * Called from onAdLoaded. The isLoaded guard turns a call with nothing ready into a no-op
     * instead of a show attempt.
     */
    public void displayInterstitial() {
        // If Ads are loaded, show Interstitial else show nothing.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

    /**
     * Attached to each recorder that startRecording builds. It only reports, putting the raw what
     * and extra codes in the text, and leaves the recorder as it is.
     */
    private MediaRecorder.OnErrorListener errorListener = new MediaRecorder.OnErrorListener() {
        @Override
        public void onError(MediaRecorder mr, int what, int extra) {
            Toast.makeText(MainActivity.this, "Error: " + what + ", " + extra, Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Info events are only shown as a warning; nothing here stops or changes the running
     * recording.
     */
    private MediaRecorder.OnInfoListener infoListener = new MediaRecorder.OnInfoListener() {
        @Override
        public void onInfo(MediaRecorder mr, int what, int extra) {
            Toast.makeText(MainActivity.this, "Warning: " + what + ", " + extra, Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag holds while this window is visible, so the display does not time out during a
        // long loop session.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The layout must be inflated before any of the findViewById calls below, which would
        // otherwise return null.
        setContentView(R.layout.activity_main);
        final ImageButton ib1 = findViewById(R.id.musicbox);
        final ImageButton ib2 = findViewById(R.id.musicpads);
        final ImageButton ib3 = findViewById(R.id.remixpads);
        final ImageButton ib4 = findViewById(R.id.slowpads);
        final ImageButton ib5 = findViewById(R.id.djmusicbox);
        // a1 to a30 and a36 to a50 are toggles that each own a looping sample. They form groups of
        // five (a1–a5, a6–a10, a11–a15, a16–a20, a21–a25, a26–a30, a36–a40, a41–a45, a46–a50), and
        // within a group only one stays checked.
        final ToggleButton a1 = findViewById(R.id.a1);
        final ToggleButton a2 = findViewById(R.id.a2);
        final ToggleButton a3 = findViewById(R.id.a3);
        final ToggleButton a4 = findViewById(R.id.a4);
        final ToggleButton a5 = findViewById(R.id.a5);
        final ToggleButton a6 = findViewById(R.id.a6);
        final ToggleButton a7 = findViewById(R.id.a7);
        final ToggleButton a8 = findViewById(R.id.a8);
        final ToggleButton a9 = findViewById(R.id.a9);
        final ToggleButton a10 = findViewById(R.id.a10);
        final ToggleButton a11 = findViewById(R.id.a11);
        final ToggleButton a12 = findViewById(R.id.a12);
        final ToggleButton a13 = findViewById(R.id.a13);
        final ToggleButton a14 = findViewById(R.id.a14);
        final ToggleButton a15 = findViewById(R.id.a15);
        final ToggleButton a16 = findViewById(R.id.a16);
        final ToggleButton a17 = findViewById(R.id.a17);
        final ToggleButton a18 = findViewById(R.id.a18);
        final ToggleButton a19 = findViewById(R.id.a19);
        final ToggleButton a20 = findViewById(R.id.a20);
        final ToggleButton a21 = findViewById(R.id.a21);
        final ToggleButton a22 = findViewById(R.id.a22);
        final ToggleButton a23 = findViewById(R.id.a23);
        final ToggleButton a24 = findViewById(R.id.a24);
        final ToggleButton a25 = findViewById(R.id.a25);
        final ToggleButton a26 = findViewById(R.id.a26);
        final ToggleButton a27 = findViewById(R.id.a27);
        final ToggleButton a28 = findViewById(R.id.a28);
        final ToggleButton a29 = findViewById(R.id.a29);
        final ToggleButton a30 = findViewById(R.id.a30);
        final ToggleButton a36 = findViewById(R.id.a36);
        final ToggleButton a37 = findViewById(R.id.a37);
        final ToggleButton a38 = findViewById(R.id.a38);
        final ToggleButton a39 = findViewById(R.id.a39);
        final ToggleButton a40 = findViewById(R.id.a40);
        final ToggleButton a41 = findViewById(R.id.a41);
        final ToggleButton a42 = findViewById(R.id.a42);
        final ToggleButton a43 = findViewById(R.id.a43);
        final ToggleButton a44 = findViewById(R.id.a44);
        final ToggleButton a45 = findViewById(R.id.a45);
        final ToggleButton a46 = findViewById(R.id.a46);
        final ToggleButton a47 = findViewById(R.id.a47);
        final ToggleButton a48 = findViewById(R.id.a48);
        final ToggleButton a49 = findViewById(R.id.a49);
        final ToggleButton a50 = findViewById(R.id.a50);
        // These five are plain ImageViews with no checked state; the touch listeners below decide
        // what a press and a release do.
        final ImageView a31 = findViewById(R.id.a31);
        final ImageView a32 = findViewById(R.id.a32);
        final ImageView a33 = findViewById(R.id.a33);
        final ImageView a34 = findViewById(R.id.a34);
        final ImageView a35 = findViewById(R.id.a35);
        // Create the interstitial.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // Create ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Begin loading your interstitial.
        interstitial.loadAd(adRequest);
        // loadAd only starts a background load, so this check reports the ad's state at the moment
        // of the call, not the outcome of the request just made. That outcome arrives through the
        // listener set below.
        if (!interstitial.isLoaded()) {
            Log.d("#", "Load ad error!");
        } else {
            Log.d("#", "Load ad ok!");
        }

        // Set the AdListener.
        interstitial.setAdListener(new AdListener() {
            // Only the success callback is overridden. A failed load runs nothing here, and no new
            // request is made until a pad press finds adCounter at a multiple of ten.
            @Override
            public void onAdLoaded() {
                // Every completed load shows the ad at once. This includes the reloads requested
                // by the adCounter % 10 checks, so each of those reloads ends in a visible interstitial.
                displayInterstitial();
            }
        });

        /////////////////BANNER//////////////////
        adView = new AdView(this);
        adView.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
        adView.setAdSize(AdSize.BANNER);
        // The layout supplies only an empty container. The banner view is created above and must
        // be added to the hierarchy here before it can appear on screen.
        LinearLayout reklamim = findViewById(R.id.reklamim);//linear R id

        reklamim.addView(adView);

        // Start loading the ad in the background.
        adView.loadAd(new AdRequest.Builder().build());

        // The menu panel's starting visibility comes from the layout; the toggle below only
        // switches it.
        final LinearLayout menu = findViewById(R.id.menu);
        // Two separate animations, one per direction. The listener sets each one's duration to 500
        // ms on every change, so whatever duration the animation resources hold is replaced.
        final Animation myFadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.menuanimation);
        final Animation myFadeOutAnimation = AnimationUtils.loadAnimation(this, R.anim.menuanimation1);

        final ToggleButton menuButton = findViewById(R.id.butonmenu);
        menuButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                // Checked makes the panel visible and fades it in. Unchecked hides it and plays
                // the other animation.
                if (isChecked) {
                    menu.setVisibility(LinearLayout.VISIBLE);
                    myFadeInAnimation.setDuration(500);
                    menu.setAnimation(myFadeInAnimation);
                    myFadeInAnimation.start();

                } else {
                    // INVISIBLE keeps the panel's layout space, so the views around it do not
                    // shift when it hides.
                    menu.setVisibility(LinearLayout.INVISIBLE);
                    myFadeOutAnimation.setDuration(500);
                    menu.setAnimation(myFadeOutAnimation);
                    myFadeOutAnimation.start();

                }
            }

        });

        // a1 belongs to the a1–a5 group. Checking it starts a fresh looping player in mp1 and then
        // unchecks the other four. Unchecking it, whether by touch or by a sibling, releases mp1
        // through stopPlaying1.
        a1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // MediaPlayer.create returns a player that is already prepared, so start can
                    // follow without a prepare call. mp1 is null on entry, because a1 only becomes
                    // checked from unchecked, and leaving the checked state released the earlier
                    // player.
                    mp1 = MediaPlayer.create(MainActivity.this, R.raw.drem2);
                    // Looping makes the sample repeat until it is stopped; without it the pad
                    // would fall silent after one pass while still showing as checked.
                    mp1.setLooping(true);
                    mp1.start();
                    // Unchecking a checked sibling fires that sibling's listener with isChecked
                    // false, and that call releases the sibling's player; siblings that are
                    // already unchecked fire nothing. Example: with a3 playing, checking a1 starts
                    // mp1, then a3.setChecked(false) runs stopPlaying3, while a2, a4 and a5
                    // produce no callback. The new loop starts before the old one stops.
                    a2.setChecked(false);
                    a3.setChecked(false);
                    a4.setChecked(false);
                    a5.setChecked(false);

                } else {

                    // This branch is also the path a sibling's setChecked(false) takes.
                    // stopPlaying1 does nothing when mp1 is already null.
                    stopPlaying1();
                }
            }
        });

        // Second pad of the a1–a5 group. It follows the same start-then-uncheck flow as a1, using
        // mp2, and checking it silences whichever of a1, a3, a4 or a5 was on.
        a2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mp2 = MediaPlayer.create(MainActivity.this, R.raw.drem4);
                    mp2.setLooping(true);
                    mp2.start();
                    a1.setChecked(false);
                    a3.setChecked(false);
                    a4.setChecked(false);
                    a5.setChecked(false);
                } else {

                    stopPlaying2();
                }
            }
        });
        // Third pad of the a1–a5 group, using mp3. The sibling unchecks below fire the listeners
        // of a1, a2, a4 and a5 only if they were checked.
        a3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mp3 = MediaPlayer.create(MainActivity.this, R.raw.drem6);
                    mp3.setLooping(true);
                    mp3.start();
                    a1.setChecked(false);
                    a2.setChecked(false);
                    a4.setChecked(false);
                    a5.setChecked(false);
                } else {

                    stopPlaying3();
                }
            }
        });
        // Fourth pad of the a1–a5 group, using mp4. Unchecking it by touch releases mp4 and leaves
        // the other four untouched.
        a4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mp4 = MediaPlayer.create(MainActivity.this, R.raw.drem8);
                    mp4.setLooping(true);
                    mp4.start();
                    a1.setChecked(false);
                    a2.setChecked(false);
                    a3.setChecked(false);
                    a5.setChecked(false);
                } else {

                    stopPlaying4();
                }
            }
        });
        // Last pad of the a1–a5 group, using mp5. After a check here, at most this pad's loop
        // remains from the group.
        a5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mp5 = MediaPlayer.create(MainActivity.this, R.raw.drem10);
                    mp5.setLooping(true);
                    mp5.start();
                    a1.setChecked(false);
                    a2.setChecked(false);
                    a3.setChecked(false);
                    a4.setChecked(false);
                } else {

                    stopPlaying5();
                }
            }
        });
        // First pad of the a6–a10 group, using mp6. It has the same exclusive behavior as a1, but
        // the group is independent, so a loop from a1–a5 keeps playing.
        a6.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mp6 = MediaPlayer.create(MainActivity.this, R.raw.drem12);
                    mp6.setLooping(true);
                    mp6.start();
                    a7.setChecked(false);
                    a8.setChecked(false);
                    a9.setChecked(false);
                    a10.setChecked(false);
                } else {

                    stopPlaying6();
                }
            }
        });
        // a7 has the a6–a10 group behavior and also advances the shared adCounter on every check.
        // Unchecking does not count.
        a7.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mp7 = MediaPlayer.create(MainActivity.this, R.raw.drem14);
                    mp7.setLooping(true);
                    mp7.start();
                    // Example: adCounter starts at 0, so the first qualifying press anywhere (a7,
                    // a16, a39, a47 or a press on a34) requests a load and leaves the counter at
                    // 1. Presses two to ten skip the request, and the eleventh press, seeing 10,
                    // requests again.
                    if (adCounter % 10 == 0) {
                        // Create ad request.
                        AdRequest adRequest = new AdRequest.Builder().build();
                        // Begin loading your interstitial.
                        interstitial.loadAd(adRequest);

                    }
                    // The increment runs whether or not a load was requested, so the counter
                    // tracks every qualifying press, not every ad.
                    adCounter++;
                    a6.setChecked(false);
                    a8.setChecked(false);
                    a9.setChecked(false);
                    a10.setChecked(false);
                } else {

                    stopPlaying7();
                }
            }
        });
        // Third pad of the a6–a10 group, using mp8. It does not touch adCounter, so checking it
        // never triggers an ad request.
        a8.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mp8 = MediaPlayer.create(MainActivity.this, R.raw.drem16);
                    mp8.setLooping(true);
                    mp8.start();
                    a6.setChecked(false);
                    a7.setChecked(false);
                    a9.setChecked(false);
                    a10.setChecked(false);
                } else {

                    stopPlaying8();
                }
            }
        });
        // Fourth pad of the a6–a10 group, using mp9. Checking it releases mp7 through a7's own
        // listener if a7 was on.
        a9.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mp9 = MediaPlayer.create(MainActivity.this, R.raw.drem18);
                    mp9.setLooping(true);
                    mp9.start();
                    a6.setChecked(false);
                    a7.setChecked(false);
                    a8.setChecked(false);
                    a10.setChecked(false);
                } else {

                    stopPlaying9();
                }
            }
        });
        // Last pad of the a6–a10 group, using mp10, with the same start-then-uncheck order as the
        // others.
        a10.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mp10 = MediaPlayer.create(MainActivity.this, R.raw.drem20);
                    mp10.setLooping(true);
                    mp10.start();
                    a6.setChecked(false);
                    a7.setChecked(false);
                    a8.setChecked(false);
                    a9.setChecked(false);
                } else {

                    stopPlaying10();
                }
            }
        });
        // First pad of the a11–a15 group, using mp11. It is independent of the other groups, so
        // one loop per group can play together.
        a11.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mp11 = MediaPlayer.create(MainActivity.this, R.raw.bass2);
                    mp11.setLooping(true);
                    mp11.start();
                    a12.setChecked(false);
                    a13.setChecked(false);
                    a14.setChecked(false);
                    a15.setChecked(false);
                } else {

                    stopPlaying11();
                }
            }
        });
        // Second pad of the a11–a15 group, using mp12. Checking it unchecks a11, a13, a14 and a15.
        a12.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mp12 = MediaPlayer.create(MainActivity.this, R.raw.bass4);
                    mp12.setLooping(true);
                    mp12.start();
                    a11.setChecked(false);
                    a13.setChecked(false);
                    a14.setChecked(false);
                    a15.setChecked(false);
                } else {

                    stopPlaying12();
                }
            }
        });
        // Third pad of the a11–a15 group, using mp13. The unchecked branch is reached both by
        // touch and by a sibling's check.
        a13.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mp13 = MediaPlayer.create(MainActivity.this, R.raw.bass6);
                    mp13.setLooping(true);
                    mp13.start();
                    a11.setChecked(false);
                    a12.setChecked(false);
                    a14.setChecked(false);
                    a15.setChecked(false);
                } else {

                    stopPlaying13();
                }
            }
        });
        // Fourth pad of the a11–a15 group, using mp14, with the same exclusive flow.
        a14.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mp14 = MediaPlayer.create(MainActivity.this, R.raw.bass8);
                    mp14.setLooping(true);
                    mp14.start();
                    a11.setChecked(false);
                    a12.setChecked(false);
                    a13.setChecked(false);
                    a15.setChecked(false);
                } else {

                    stopPlaying14();
                }
            }
        });
        // Last pad of the a11–a15 group, using mp15. Its release runs through stopPlaying15.
        a15.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mp15 = MediaPlayer.create(MainActivity.this, R.raw.bass10);
                    mp15.setLooping(true);
                    mp15.start();
                    a11.setChecked(false);
                    a12.setChecked(false);
                    a13.setChecked(false);
                    a14.setChecked(false);
                } else {

                    stopPlaying15();
                }
            }
        });
        // First pad of the a16–a20 group, using mp16. Like a7, each check advances the shared
        // adCounter.
        a16.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mp16 = MediaPlayer.create(MainActivity.this, R.raw.bass12);
                    mp16.setLooping(true);
                    mp16.start();
                    // This is the same counter that a7, a39, a47 and a34 use, so whether this
                    // check lands on a multiple of ten depends on the order of presses across all
                    // five sources.
                    if (adCounter % 10 == 0) {
                        // Create ad request.
                        AdRequest adRequest = new AdRequest.Builder().build();
                        // Begin loading your interstitial.
                        interstitial.loadAd(adRequest);

                    }
                    adCounter++;
                    a17.setChecked(false);
                    a18.setChecked(false);
                    a19.setChecked(false);
                    a20.setChecked(false);
                } else {

                    // Unchecking a16 releases mp16 but leaves adCounter unchanged.
                    stopPlaying16();
                }
            }
        });
        // Second pad of the a16–a20 group, using mp17. Checking it releases mp16 through a16's
        // listener if a16 was on.
        a17.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mp17 = MediaPlayer.create(MainActivity.this, R.raw.bass14);
                    mp17.setLooping(true);
                    mp17.start();
                    a16.setChecked(false);
                    a18.setChecked(false);
                    a19.setChecked(false);
                    a20.setChecked(false);
                } else {

                    stopPlaying17();
                }
            }
        });
        // Third pad of the a16–a20 group, using mp18, with the same exclusive flow.
        a18.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mp18 = MediaPlayer.create(MainActivity.this, R.raw.bass16);
                    mp18.setLooping(true);
                    mp18.start();
                    a16.setChecked(false);
                    a17.setChecked(false);
                    a19.setChecked(false);
                    a20.setChecked(false);
                } else {

                    stopPlaying18();
                }
            }
        });
        // Fourth pad of the a16–a20 group, using mp19. Checking it unchecks a16, a17, a18 and a20.
        a19.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mp19 = MediaPlayer.create(MainActivity.this, R.raw.bass18);
                    mp19.setLooping(true);
                    mp19.start();
                    a16.setChecked(false);
                    a17.setChecked(false);
                    a18.setChecked(false);
                    a20.setChecked(false);
                } else {

                    stopPlaying19();
                }
            }
        });
        // Last pad of the a16–a20 group, using mp20. Its release runs through stopPlaying20.
        a20.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mp20 = MediaPlayer.create(MainActivity.this, R.raw.bass20);
                    mp20.setLooping(true);
                    mp20.start();
                    a16.setChecked(false);
                    a17.setChecked(false);
                    a18.setChecked(false);
                    a19.setChecked(false);
                } else {

                    stopPlaying20();
                }
            }
        });
        // First pad of the a21–a25 group, using mp21. It follows the same pattern, and the group
        // is independent of the others.
        a21.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mp21 = MediaPlayer.create(MainActivity.this, R.raw.lead2);
                    mp21.setLooping(true);
                    mp21.start();
                    a22.setChecked(false);
                    a23.setChecked(false);
                    a24.setChecked(false);
                    a25.setChecked(false);
                } else {

                    stopPlaying21();
                }
            }
        });
        // Second pad of the a21–a25 group, using mp22. Checking it silences whichever sibling was
        // on.
        a22.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mp22 = MediaPlayer.create(MainActivity.this, R.raw.lead4);
                    mp22.setLooping(true);
                    mp22.start();
                    a21.setChecked(false);
                    a23.setChecked(false);
                    a24.setChecked(false);
                    a25.setChecked(false);
                } else {

                    stopPlaying22();
                }
            }
        });
        // Third pad of the a21–a25 group, using mp23, with the same exclusive flow.
        a23.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mp23 = MediaPlayer.create(MainActivity.this, R.raw.lead6);
                    mp23.setLooping(true);
                    mp23.start();
                    a21.setChecked(false);
                    a22.setChecked(false);
                    a24.setChecked(false);
                    a25.setChecked(false);
                } else {

                    stopPlaying23();
                }
            }
        });
        // Fourth pad of the a21–a25 group, using mp24. Checking it unchecks a21, a22, a23 and a25.
        a24.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mp24 = MediaPlayer.create(MainActivity.this, R.raw.lead8);
                    mp24.setLooping(true);
                    mp24.start();
                    a21.setChecked(false);
                    a22.setChecked(false);
                    a23.setChecked(false);
                    a25.setChecked(false);
                } else {

                    stopPlaying24();
                }
            }
        });
        // Last pad of the a21–a25 group, using mp25. Its release runs through stopPlaying25.
        a25.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mp25 = MediaPlayer.create(MainActivity.this, R.raw.lead10);
                    mp25.setLooping(true);
                    mp25.start();
                    a21.setChecked(false);
                    a22.setChecked(false);
                    a23.setChecked(false);
                    a24.setChecked(false);
                } else {

                    stopPlaying25();
                }
            }
        });
        // First pad of the a26–a30 group, using mp26. Checking it unchecks a27 to a30.
        a26.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mp26 = MediaPlayer.create(MainActivity.this, R.raw.lead12);
                    mp26.setLooping(true);
                    mp26.start();
                    a27.setChecked(false);
                    a28.setChecked(false);
                    a29.setChecked(false);
                    a30.setChecked(false);
                } else {

                    stopPlaying26();
                }
            }
        });
        // Second pad of the a26–a30 group, using mp27, with the same exclusive flow.
        a27.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mp27 = MediaPlayer.create(MainActivity.this, R.raw.lead14);
                    mp27.setLooping(true);
                    mp27.start();
                    a26.setChecked(false);
                    a28.setChecked(false);
                    a29.setChecked(false);
                    a30.setChecked(false);
                } else {

                    stopPlaying27();
                }
            }
        });
        // Third pad of the a26–a30 group, using mp28. The group's exclusivity is kept by these
        // listeners alone, not by any view grouping.
        a28.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mp28 = MediaPlayer.create(MainActivity.this, R.raw.loop2);
                    mp28.setLooping(true);
                    mp28.start();
                    a26.setChecked(false);
                    a27.setChecked(false);
                    a29.setChecked(false);
                    a30.setChecked(false);
                } else {

                    stopPlaying28();
                }
            }
        });
        // Fourth pad of the a26–a30 group, using mp29. Checking it unchecks a26, a27, a28 and a30.
        a29.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mp29 = MediaPlayer.create(MainActivity.this, R.raw.loop4);
                    mp29.setLooping(true);
                    mp29.start();
                    a26.setChecked(false);
                    a27.setChecked(false);
                    a28.setChecked(false);
                    a30.setChecked(false);
                } else {

                    stopPlaying29();
                }
            }
        });
        // Last pad of the a26–a30 group, using mp30. Its release runs through stopPlaying30.
        a30.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mp30 = MediaPlayer.create(MainActivity.this, R.raw.loop5);
                    mp30.setLooping(true);
                    mp30.start();
                    a26.setChecked(false);
                    a27.setChecked(false);
                    a28.setChecked(false);
                    a29.setChecked(false);
                } else {

                    stopPlaying30();
                }
            }
        });
        /*BUTTON GİBİ*/
        a31.setOnTouchListener(new View.OnTouchListener() {
            // a31 is a momentary pad. A press stops every one-shot vocal and shows the pressed
            // image; a release starts its own sample once and restores the idle image. The sound
            // therefore begins on lift, not on touch.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {

                    // No setLooping call, so the sample plays once. The finished player stays in
                    // mp31 until the next press on any of the five pads releases it.
                    mp31 = MediaPlayer.create(MainActivity.this, R.raw.vocal2);
                    mp31.start();

                    a31.setImageResource(R.drawable.buton1);
                }


                // All five one-shot players are released, not only this pad's, so at most one
                // vocal sounds at a time. The order of the five calls does not matter, since each
                // touches only its own slot.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    stopPlaying35();
                    stopPlaying34();
                    stopPlaying33();
                    stopPlaying32();
                    stopPlaying31();
                    a31.setImageResource(R.drawable.buton2);
                }
                // Returning true consumes ACTION_DOWN, which keeps the rest of the gesture,
                // ACTION_UP included, coming to this listener.
                return true;
            }
        });
        a32.setOnTouchListener(new View.OnTouchListener() {
            // a32 has the same press-and-release flow as a31, using mp32. Its press also cuts a
            // vocal started by any other pad.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {

                    mp32 = MediaPlayer.create(MainActivity.this, R.raw.vocal4);
                    mp32.start();

                    a32.setImageResource(R.drawable.buton1);
                }


                // The press clears mp32 before the release assigns it again, so the previous
                // player is released before it is replaced.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    stopPlaying35();
                    stopPlaying34();
                    stopPlaying33();
                    stopPlaying32();
                    stopPlaying31();
                    a32.setImageResource(R.drawable.buton2);
                }
                return true;
            }
        });
        // a33 has the same flow as a31, using mp33, with the image swapped on this view only.
        a33.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {

                    mp33 = MediaPlayer.create(MainActivity.this, R.raw.vocal6);
                    mp33.start();

                    a33.setImageResource(R.drawable.buton1);
                }


                // A press here also stops loops? No: only the slots mp31 to mp35 are released; the
                // toggle loops keep playing under the vocal.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    stopPlaying35();
                    stopPlaying34();
                    stopPlaying33();
                    stopPlaying32();
                    stopPlaying31();
                    a33.setImageResource(R.drawable.buton2);
                }
                return true;
            }
        });
        // Same press and release pattern as a31, except that each press also advances the ad
        // counter.
        a34.setOnTouchListener(new View.OnTouchListener() {
            // The counter advances on the press, not on the release, so a touch that never lifts
            // still counts.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    mp34 = MediaPlayer.create(MainActivity.this, R.raw.vocal8);
                    mp34.start();
                    a34.setImageResource(R.drawable.buton1);
                }
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // This is the same modulo check as in the toggle handlers. Example: if a7 has
                    // been checked five times, the fifth a34 press sees 10 and requests a load.
                    if (adCounter % 10 == 0) {
                        // Create ad request.
                        AdRequest adRequest = new AdRequest.Builder().build();
                        // Begin loading your interstitial.
                        interstitial.loadAd(adRequest);

                    }
                    adCounter++;
                    stopPlaying35();
                    stopPlaying34();
                    stopPlaying33();
                    stopPlaying32();
                    stopPlaying31();
                    a34.setImageResource(R.drawable.buton2);
                }
                return true;
            }
        });
        a35.setOnTouchListener(new View.OnTouchListener() {
            // a35 has the same flow as a31, using mp35. Like the other four pads, it returns true
            // so the release arrives.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Button up
                    mp35 = MediaPlayer.create(MainActivity.this, R.raw.vocal10);
                    mp35.start();
                    a35.setImageResource(R.drawable.buton1);
                }
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    stopPlaying35();
                    stopPlaying34();
                    stopPlaying33();
                    stopPlaying32();
                    stopPlaying31();
                    // Button down
                    a35.setImageResource(R.drawable.buton2);
                }
                return true;
            }
        });
        // First pad of the a36–a40 group, using mp36. Checking it unchecks a37 to a40.
        a36.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mp36 = MediaPlayer.create(MainActivity.this, R.raw.loop6);
                    mp36.setLooping(true);
                    mp36.start();
                    a37.setChecked(false);
                    a38.setChecked(false);
                    a39.setChecked(false);
                    a40.setChecked(false);
                } else {

                    stopPlaying36();
                }
            }
        });
        // Second pad of the a36–a40 group, using mp37, with the same exclusive flow.
        a37.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mp37 = MediaPlayer.create(MainActivity.this, R.raw.loop7);
                    mp37.setLooping(true);
                    mp37.start();
                    a36.setChecked(false);
                    a38.setChecked(false);
                    a39.setChecked(false);
                    a40.setChecked(false);
                } else {

                    stopPlaying37();
                }
            }
        });
        // Third pad of the a36–a40 group, using mp38. Checking it releases whichever sibling
        // player was on.
        a38.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mp38 = MediaPlayer.create(MainActivity.this, R.raw.melodic2);
                    mp38.setLooping(true);
                    mp38.start();
                    a36.setChecked(false);
                    a37.setChecked(false);
                    a39.setChecked(false);
                    a40.setChecked(false);
                } else {

                    stopPlaying38();
                }
            }
        });
        // Fourth pad of the a36–a40 group, using mp39. It also advances the shared adCounter on
        // each check.
        a39.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mp39 = MediaPlayer.create(MainActivity.this, R.raw.melodic4);
                    mp39.setLooping(true);
                    mp39.start();
                    // This check reads the counter that a7, a16, a47 and a34 share, so its timing
                    // depends on presses of all of them.
                    if (adCounter % 10 == 0) {
                        // Create ad request.
                        AdRequest adRequest = new AdRequest.Builder().build();
                        // Begin loading your interstitial.
                        interstitial.loadAd(adRequest);

                    }
                    adCounter++;
                    a36.setChecked(false);
                    a37.setChecked(false);
                    a38.setChecked(false);
                    a40.setChecked(false);
                } else {

                    stopPlaying39();
                }
            }
        });
        // Last pad of the a36–a40 group, using mp40. Its release runs through stopPlaying40.
        a40.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mp40 = MediaPlayer.create(MainActivity.this, R.raw.melodic6);
                    mp40.setLooping(true);
                    mp40.start();
                    a36.setChecked(false);
                    a37.setChecked(false);
                    a38.setChecked(false);
                    a39.setChecked(false);
                } else {

                    stopPlaying40();
                }
            }
        });
        // First pad of the a41–a45 group, using mp41. Checking it unchecks a42 to a45.
        a41.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mp41 = MediaPlayer.create(MainActivity.this, R.raw.melodic8);
                    mp41.setLooping(true);
                    mp41.start();
                    a42.setChecked(false);
                    a43.setChecked(false);
                    a44.setChecked(false);
                    a45.setChecked(false);
                } else {

                    stopPlaying41();
                }
            }
        });
        // Second pad of the a41–a45 group, using mp42, with the same exclusive flow.
        a42.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mp42 = MediaPlayer.create(MainActivity.this, R.raw.melodic12);
                    mp42.setLooping(true);
                    mp42.start();
                    a41.setChecked(false);
                    a43.setChecked(false);
                    a44.setChecked(false);
                    a45.setChecked(false);
                } else {

                    stopPlaying42();
                }
            }
        });
        // Third pad of the a41–a45 group, using mp43. Checking it unchecks a41, a42, a44 and a45.
        a43.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mp43 = MediaPlayer.create(MainActivity.this, R.raw.melodic14);
                    mp43.setLooping(true);
                    mp43.start();
                    a41.setChecked(false);
                    a42.setChecked(false);
                    a44.setChecked(false);
                    a45.setChecked(false);
                } else {

                    stopPlaying43();
                }
            }
        });
        // Fourth pad of the a41–a45 group, using mp44. Its release runs through stopPlaying44.
        a44.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mp44 = MediaPlayer.create(MainActivity.this, R.raw.melodic15);
                    mp44.setLooping(true);
                    mp44.start();
                    a41.setChecked(false);
                    a42.setChecked(false);
                    a43.setChecked(false);
                    a45.setChecked(false);
                } else {

                    stopPlaying44();
                }
            }
        });
        // Last pad of the a41–a45 group, using mp45, with the same start-then-uncheck order.
        a45.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mp45 = MediaPlayer.create(MainActivity.this, R.raw.percussion2);
                    mp45.setLooping(true);
                    mp45.start();
                    a41.setChecked(false);
                    a42.setChecked(false);
                    a43.setChecked(false);
                    a44.setChecked(false);
                } else {

                    stopPlaying45();
                }
            }
        });
        // First pad of the a46–a50 group, using mp46. Checking it unchecks a47 to a50.
        a46.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mp46 = MediaPlayer.create(MainActivity.this, R.raw.percussion4);
                    mp46.setLooping(true);
                    mp46.start();
                    a47.setChecked(false);
                    a48.setChecked(false);
                    a49.setChecked(false);
                    a50.setChecked(false);
                } else {

                    stopPlaying46();
                }
            }
        });
        // Second pad of the a46–a50 group, using mp47. It also advances the shared adCounter on
        // each check.
        a47.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mp47 = MediaPlayer.create(MainActivity.this, R.raw.percussion6);
                    mp47.setLooping(true);
                    mp47.start();
                    // This is the same shared modulo check. A request made here is shown by
                    // onAdLoaded only if the load succeeds.
                    if (adCounter % 10 == 0) {
                        // Create ad request.
                        AdRequest adRequest = new AdRequest.Builder().build();
                        // Begin loading your interstitial.
                        interstitial.loadAd(adRequest);

                    }
                    adCounter++;
                    a46.setChecked(false);
                    a48.setChecked(false);
                    a49.setChecked(false);
                    a50.setChecked(false);
                } else {

                    stopPlaying47();
                }
            }
        });
        // Third pad of the a46–a50 group, using mp48, with the same exclusive flow.
        a48.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mp48 = MediaPlayer.create(MainActivity.this, R.raw.percussion8);
                    mp48.setLooping(true);
                    mp48.start();
                    a46.setChecked(false);
                    a47.setChecked(false);
                    a49.setChecked(false);
                    a50.setChecked(false);
                } else {

                    stopPlaying48();
                }
            }
        });
        // Fourth pad of the a46–a50 group, using mp49. Checking it unchecks a46, a47, a48 and a50.
        a49.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mp49 = MediaPlayer.create(MainActivity.this, R.raw.percussion9);
                    mp49.setLooping(true);
                    mp49.start();
                    a46.setChecked(false);
                    a47.setChecked(false);
                    a48.setChecked(false);
                    a50.setChecked(false);
                } else {

                    stopPlaying49();
                }
            }
        });
        // Last pad of the a46–a50 group, using mp50. Its release runs through stopPlaying50.
        a50.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mp50 = MediaPlayer.create(MainActivity.this, R.raw.percussion1);
                    mp50.setLooping(true);
                    mp50.start();
                    a46.setChecked(false);
                    a47.setChecked(false);
                    a48.setChecked(false);
                    a49.setChecked(false);
                } else {

                    stopPlaying50();
                }
            }
        });
        // These are the recording controls; each press of start begins a new file.
        Button start = findViewById(R.id.btnStart);
        Button stop = findViewById(R.id.btnStop);

        start.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toast appears before the attempt, so a failed start shows this message
                // followed by the failure toast from startRecording.
                Toast.makeText(MainActivity.this, "Audio recording started",
                        Toast.LENGTH_SHORT).show();

                // Creates a new recorder each time. A recording still running is stopped and saved
                // first.
                startRecording();
            }
        });

        stop.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two toasts queue and appear one after the other.
                Toast.makeText(MainActivity.this, "Voice over recording", Toast.LENGTH_SHORT).show();
                Toast.makeText(MainActivity.this, "Registration is saved on sd card", Toast.LENGTH_SHORT).show();
                // With no recording running, stopRecording does nothing, but both toasts still
                // appear.
                stopRecording();
            }
        });
    }

    /**
     * Builds a new path on each call from the external storage root, the AudioRecorder folder, the
     * current time in milliseconds and the extension chosen by currentFormat. Example: a root of
     * /sdcard, a time of 12345 and format 0 give /sdcard/AudioRecorder/12345.mp4. Two calls in the
     * same millisecond return the same name.
     */
    private String getFilename() {
        String filepath = Environment.getExternalStorageDirectory().getPath();
        File file = new File(filepath, AUDIO_RECORDER_FOLDER);

        // mkdirs also creates any missing parent folders; an existing folder is left as it is.
        if (!file.exists()) {
            file.mkdirs();
        }

        return (file.getAbsolutePath() + "/" + System.currentTimeMillis() + file_exts[currentFormat]);
    }

    private void startRecording() {
        // Without this call, overwriting the field would drop the older instance while it still
        // held the microphone.
        stopRecording();
        recorder = new MediaRecorder();

        // MediaRecorder needs its setters in this order: audio source, then output format, then
        // encoder and output file, all before prepare. Calling them out of order throws
        // IllegalStateException.
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(output_formats[currentFormat]);
        // The encoder stays the same whichever container currentFormat selects.
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        // getFilename runs here, so the timestamp in the name marks the moment recording was set
        // up.
        recorder.setOutputFile(getFilename());

        recorder.setOnErrorListener(errorListener);
        recorder.setOnInfoListener(infoListener);

        // A failure in prepare or start is logged, the recorder is released and cleared, and the
        // user is told.
        try {
            recorder.prepare();
            recorder.start();
            // The return skips the cleanup below, so release runs only when prepare or start
            // threw.
            return;
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // After a failed prepare or start, the instance cannot record. Releasing it and clearing
        // the field keep stopRecording from calling stop on it later.
        recorder.release();
        recorder = null;
        Toast.makeText(this, "Audio recording failed", Toast.LENGTH_SHORT).show();
    }

    private void stopRecording() {
        // The null guard makes this a no-op when nothing is recording, so startRecording, the stop
        // button and onDestroy can all call it in any state.
        if (null != recorder) {
            // stop, then reset, then release. After release the object cannot be reused, which is
            // why the field is cleared next. stop throws when no audio has been recorded yet; the
            // recorder is still released.
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            recorder.reset();
            recorder.release();

            recorder = null;
        }
    }

    /**
     * Back releases every loop and pad player, then super performs the default back action. The
     * recorder is left to onDestroy.
     */
    @Override
    public void onBackPressed() {
        stopPlaying1();
        stopPlaying2();
        stopPlaying3();
        stopPlaying4();
        stopPlaying5();
        stopPlaying6();
        stopPlaying7();
        stopPlaying8();
        stopPlaying9();
        stopPlaying10();
        stopPlaying11();
        stopPlaying12();
        stopPlaying13();
        stopPlaying14();
        stopPlaying15();
        stopPlaying16();
        stopPlaying17();
        stopPlaying18();
        stopPlaying19();
        stopPlaying20();
        stopPlaying21();
        stopPlaying22();
        stopPlaying23();
        stopPlaying24();
        stopPlaying25();
        stopPlaying26();
        stopPlaying27();
        stopPlaying28();
        stopPlaying29();
        stopPlaying30();
        stopPlaying31();
        stopPlaying32();
        stopPlaying33();
        stopPlaying34();
        stopPlaying35();
        stopPlaying36();
        stopPlaying37();
        stopPlaying38();
        stopPlaying39();
        stopPlaying40();
        stopPlaying40();
        stopPlaying41();
        stopPlaying42();
        stopPlaying43();
        stopPlaying44();
        stopPlaying45();
        stopPlaying46();
        stopPlaying47();
        stopPlaying48();
        stopPlaying49();
        stopPlaying50();
        // The players are released before super runs, so nothing keeps sounding once the activity
        // finishes.
        super.onBackPressed();
    }

    /**
     * Stops and frees the a1 loop, then clears the slot so a repeat call finds null and returns.
     * It is reached when a1 is unchecked by hand, when a2 to a5 is checked, and from onBackPressed
     * and onDestroy.
     */
    private void stopPlaying1() {
        if (mp1 != null) {
            mp1.stop();
            mp1.release();
            mp1 = null;
        }
    }

    /**
     * Frees the a2 loop; it runs on unchecking a2, on checking a1, a3, a4 or a5, and from the back
     * and destroy paths.
     */
    private void stopPlaying2() {
        if (mp2 != null) {
            mp2.stop();
            mp2.release();
            mp2 = null;
        }
    }

    /**
     * Frees the a3 loop. The null guard covers the common case where a sibling's uncheck reaches
     * here with nothing playing.
     */
    private void stopPlaying3() {
        if (mp3 != null) {
            mp3.stop();
            mp3.release();
            mp3 = null;
        }
    }

    /**
     * Frees the a4 loop. The order stop, release, null leaves no reference to a released player.
     */
    private void stopPlaying4() {
        if (mp4 != null) {
            mp4.stop();
            mp4.release();
            mp4 = null;
        }
    }

    /**
     * Frees the a5 loop; it runs on unchecking a5 or checking another pad of a1–a5.
     */
    private void stopPlaying5() {
        if (mp5 != null) {
            mp5.stop();
            mp5.release();
            mp5 = null;
        }
    }

    /**
     * Frees the a6 loop; it runs on unchecking a6 or checking a7 to a10.
     */
    private void stopPlaying6() {
        if (mp6 != null) {
            mp6.stop();
            mp6.release();
            mp6 = null;
        }
    }

    /**
     * Frees the a7 loop. adCounter is untouched here, so only checks of a7 count.
     */
    private void stopPlaying7() {
        if (mp7 != null) {
            mp7.stop();
            mp7.release();
            mp7 = null;
        }
    }

    /**
     * Frees the a8 loop; it runs on unchecking a8 or checking a6, a7, a9 or a10.
     */
    private void stopPlaying8() {
        if (mp8 != null) {
            mp8.stop();
            mp8.release();
            mp8 = null;
        }
    }

    /**
     * Frees the a9 loop, with the same guard and order as the other slots.
     */
    private void stopPlaying9() {
        if (mp9 != null) {
            mp9.stop();
            mp9.release();
            mp9 = null;
        }
    }

    /**
     * Frees the a10 loop; it runs on unchecking a10 or checking a6 to a9.
     */
    private void stopPlaying10() {
        if (mp10 != null) {
            mp10.stop();
            mp10.release();
            mp10 = null;
        }
    }

    /**
     * Frees the a11 loop; it runs on unchecking a11 or checking a12 to a15.
     */
    private void stopPlaying11() {
        if (mp11 != null) {
            mp11.stop();
            mp11.release();
            mp11 = null;
        }
    }

    /**
     * Frees the a12 loop; it runs on unchecking a12 or checking another pad of a11–a15.
     */
    private void stopPlaying12() {
        if (mp12 != null) {
            mp12.stop();
            mp12.release();
            mp12 = null;
        }
    }

    /**
     * Frees the a13 loop. A repeat call is a no-op because the slot is already null.
     */
    private void stopPlaying13() {
        if (mp13 != null) {
            mp13.stop();
            mp13.release();
            mp13 = null;
        }
    }

    /**
     * Frees the a14 loop; it runs on unchecking a14 or checking a11, a12, a13 or a15.
     */
    private void stopPlaying14() {
        if (mp14 != null) {
            mp14.stop();
            mp14.release();
            mp14 = null;
        }
    }

    /**
     * Frees the a15 loop; it runs on unchecking a15 or checking a11 to a14.
     */
    private void stopPlaying15() {
        if (mp15 != null) {
            mp15.stop();
            mp15.release();
            mp15 = null;
        }
    }

    /**
     * Frees the a16 loop; it runs on unchecking a16 or checking a17 to a20.
     */
    private void stopPlaying16() {
        if (mp16 != null) {
            mp16.stop();
            mp16.release();
            mp16 = null;
        }
    }

    /**
     * Frees the a17 loop; it runs on unchecking a17 or checking another pad of a16–a20.
     */
    private void stopPlaying17() {
        if (mp17 != null) {
            mp17.stop();
            mp17.release();
            mp17 = null;
        }
    }

    /**
     * Frees the a18 loop, with the same guard and order as the other slots.
     */
    private void stopPlaying18() {
        if (mp18 != null) {
            mp18.stop();
            mp18.release();
            mp18 = null;
        }
    }

    /**
     * Frees the a19 loop; it runs on unchecking a19 or checking a16, a17, a18 or a20.
     */
    private void stopPlaying19() {
        if (mp19 != null) {
            mp19.stop();
            mp19.release();
            mp19 = null;
        }
    }

    /**
     * Frees the a20 loop; it runs on unchecking a20 or checking a16 to a19.
     */
    private void stopPlaying20() {
        if (mp20 != null) {
            mp20.stop();
            mp20.release();
            mp20 = null;
        }
    }

    /**
     * Frees the a21 loop; it runs on unchecking a21 or checking a22 to a25.
     */
    private void stopPlaying21() {
        if (mp21 != null) {
            mp21.stop();
            mp21.release();
            mp21 = null;
        }
    }

    /**
     * Frees the a22 loop; it runs on unchecking a22 or checking another pad of a21–a25.
     */
    private void stopPlaying22() {
        if (mp22 != null) {
            mp22.stop();
            mp22.release();
            mp22 = null;
        }
    }

    /**
     * Frees the a23 loop. A repeat call is a no-op because the slot is already null.
     */
    private void stopPlaying23() {
        if (mp23 != null) {
            mp23.stop();
            mp23.release();
            mp23 = null;
        }
    }

    /**
     * Frees the a24 loop; it runs on unchecking a24 or checking a21, a22, a23 or a25.
     */
    private void stopPlaying24() {
        if (mp24 != null) {
            mp24.stop();
            mp24.release();
            mp24 = null;
        }
    }

    /**
     * Frees the a25 loop; it runs on unchecking a25 or checking a21 to a24.
     */
    private void stopPlaying25() {
        if (mp25 != null) {
            mp25.stop();
            mp25.release();
            mp25 = null;
        }
    }

    /**
     * Frees the a26 loop; it runs on unchecking a26 or checking a27 to a30.
     */
    private void stopPlaying26() {
        if (mp26 != null) {
            mp26.stop();
            mp26.release();
            mp26 = null;
        }
    }

    /**
     * Frees the a27 loop; it runs on unchecking a27 or checking another pad of a26–a30.
     */
    private void stopPlaying27() {
        if (mp27 != null) {
            mp27.stop();
            mp27.release();
            mp27 = null;
        }
    }

    /**
     * Frees the a28 loop, with the same guard and order as the other slots.
     */
    private void stopPlaying28() {
        if (mp28 != null) {
            mp28.stop();
            mp28.release();
            mp28 = null;
        }
    }

    /**
     * Frees the a29 loop; it runs on unchecking a29 or checking a26, a27, a28 or a30.
     */
    private void stopPlaying29() {
        if (mp29 != null) {
            mp29.stop();
            mp29.release();
            mp29 = null;
        }
    }

    /**
     * Frees the a30 loop; it runs on unchecking a30 or checking a26 to a29.
     */
    private void stopPlaying30() {
        if (mp30 != null) {
            mp30.stop();
            mp30.release();
            mp30 = null;
        }
    }

    /**
     * Frees the a31 vocal on any press of the five touch pads. stop is allowed on a player that
     * has finished its single pass, so this also frees a sample that ended by itself.
     */
    private void stopPlaying31() {
        if (mp31 != null) {
            mp31.stop();
            mp31.release();
            mp31 = null;
        }
    }

    /**
     * Frees the a32 vocal. Like the other one-shot slots, it is called from every touch pad's
     * press.
     */
    private void stopPlaying32() {
        if (mp32 != null) {
            mp32.stop();
            mp32.release();
            mp32 = null;
        }
    }

    /**
     * Frees the a33 vocal, whether it is still sounding or has already finished.
     */
    private void stopPlaying33() {
        if (mp33 != null) {
            mp33.stop();
            mp33.release();
            mp33 = null;
        }
    }

    /**
     * Frees the a34 vocal. The a34 press calls it after advancing adCounter.
     */
    private void stopPlaying34() {
        if (mp34 != null) {
            mp34.stop();
            mp34.release();
            mp34 = null;
        }
    }

    /**
     * Frees the a35 vocal; it is the first of the five releases on each pad press.
     */
    private void stopPlaying35() {
        if (mp35 != null) {
            mp35.stop();
            mp35.release();
            mp35 = null;
        }
    }

    /**
     * Frees the a36 loop; it runs on unchecking a36 or checking a37 to a40.
     */
    private void stopPlaying36() {
        if (mp36 != null) {
            mp36.stop();
            mp36.release();
            mp36 = null;
        }
    }

    /**
     * Frees the a37 loop; it runs on unchecking a37 or checking another pad of a36–a40.
     */
    private void stopPlaying37() {
        if (mp37 != null) {
            mp37.stop();
            mp37.release();
            mp37 = null;
        }
    }

    /**
     * Frees the a38 loop, with the same guard and order as the other slots.
     */
    private void stopPlaying38() {
        if (mp38 != null) {
            mp38.stop();
            mp38.release();
            mp38 = null;
        }
    }

    /**
     * Frees the a39 loop. Unchecking a39 does not change adCounter.
     */
    private void stopPlaying39() {
        if (mp39 != null) {
            mp39.stop();
            mp39.release();
            mp39 = null;
        }
    }

    /**
     * Frees the a40 loop. A call with the slot already null returns at once.
     */
    private void stopPlaying40() {
        if (mp40 != null) {
            mp40.stop();
            mp40.release();
            mp40 = null;
        }
    }

    /**
     * Frees the a41 loop; it runs on unchecking a41 or checking a42 to a45.
     */
    private void stopPlaying41() {
        if (mp41 != null) {
            mp41.stop();
            mp41.release();
            mp41 = null;
        }
    }

    /**
     * Frees the a42 loop; it runs on unchecking a42 or checking another pad of a41–a45.
     */
    private void stopPlaying42() {
        if (mp42 != null) {
            mp42.stop();
            mp42.release();
            mp42 = null;
        }
    }

    /**
     * Frees the a43 loop, with the same guard and order as the other slots.
     */
    private void stopPlaying43() {
        if (mp43 != null) {
            mp43.stop();
            mp43.release();
            mp43 = null;
        }
    }

    /**
     * Frees the a44 loop; it runs on unchecking a44 or checking a41, a42, a43 or a45.
     */
    private void stopPlaying44() {
        if (mp44 != null) {
            mp44.stop();
            mp44.release();
            mp44 = null;
        }
    }

    /**
     * Frees the a45 loop; it runs on unchecking a45 or checking a41 to a44.
     */
    private void stopPlaying45() {
        if (mp45 != null) {
            mp45.stop();
            mp45.release();
            mp45 = null;
        }
    }

    /**
     * Frees the a46 loop; it runs on unchecking a46 or checking a47 to a50.
     */
    private void stopPlaying46() {
        if (mp46 != null) {
            mp46.stop();
            mp46.release();
            mp46 = null;
        }
    }

    /**
     * Frees the a47 loop. Unchecking a47 does not change adCounter.
     */
    private void stopPlaying47() {
        if (mp47 != null) {
            mp47.stop();
            mp47.release();
            mp47 = null;
        }
    }

    /**
     * Frees the a48 loop, with the same guard and order as the other slots.
     */
    private void stopPlaying48() {
        if (mp48 != null) {
            mp48.stop();
            mp48.release();
            mp48 = null;
        }
    }

    /**
     * Frees the a49 loop; it runs on unchecking a49 or checking a46, a47, a48 or a50.
     */
    private void stopPlaying49() {
        if (mp49 != null) {
            mp49.stop();
            mp49.release();
            mp49 = null;
        }
    }

    /**
     * Frees the a50 loop, the last slot released by both the back and destroy sweeps.
     */
    private void stopPlaying50() {
        if (mp50 != null) {
            mp50.stop();
            mp50.release();
            mp50 = null;
        }
    }

    /**
     * Only the banner is paused here. Loops and a running recording continue while the activity is
     * hidden. The banner pauses before super and resumes after it, matching the lifecycle order.
     */
    @Override
    public void onPause() {
        adView.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        adView.resume();

    }

    /** Called before the activity is destroyed. */
    @Override
    public void onDestroy() {
        // The banner is destroyed before super.onDestroy tears down the view hierarchy it belongs
        // to. The recorder and every player are released too, so a rotation or a finish that
        // skips onBackPressed leaves nothing sounding or holding the microphone.
        adView.destroy();
        // The recorder is released before the players. stopRecording is null-guarded, so this does
        // nothing when no recording is running.
        stopRecording();
        stopPlaying1();
        stopPlaying2();
        stopPlaying3();
        stopPlaying4();
        stopPlaying5();
        stopPlaying6();
        stopPlaying7();
        stopPlaying8();
        stopPlaying9();
        stopPlaying10();
        stopPlaying11();
        stopPlaying12();
        stopPlaying13();
        stopPlaying14();
        stopPlaying15();
        stopPlaying16();
        stopPlaying17();
        stopPlaying18();
        stopPlaying19();
        stopPlaying20();
        stopPlaying21();
        stopPlaying22();
        stopPlaying23();
        stopPlaying24();
        stopPlaying25();
        stopPlaying26();
        stopPlaying27();
        stopPlaying28();
        stopPlaying29();
        stopPlaying30();
        stopPlaying31();
        stopPlaying32();
        stopPlaying33();
        stopPlaying34();
        stopPlaying35();
        stopPlaying36();
        stopPlaying37();
        stopPlaying38();
        stopPlaying39();
        stopPlaying40();
        stopPlaying41();
        stopPlaying42();
        stopPlaying43();
        stopPlaying44();
        stopPlaying45();
        stopPlaying46();
        stopPlaying47();
        stopPlaying48();
        stopPlaying49();
        stopPlaying50();
        // super runs last, after every resource this activity holds has been released.
        super.onDestroy();
    }
}

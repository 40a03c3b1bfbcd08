/*
 * Runs the duck shooting game as an engine activity. It sets up an 800 by 480 landscape camera,
 * loads the images, font, sounds and settings into shared fields, and builds the scene with a
 * LevelController. It also wires the scene, accelerometer, back key and dialog buttons to
 * listeners. Touch, tilt, key presses and pause or resume are all forwarded to the controller. The
 * layout's dialogs sit over the render view.
 */
package target.superduck.game;

import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.widget.RelativeLayout;

import hunter.superduck.game.free.R;

/**
 * The game: the engine's scene run by a LevelController, under the dialogs of the layout.
 */
public class DuckGame extends e.a.a.h.a.GameActivity implements e.a.a.g.a.AccelerometerListener {
    /**
     * Along with CAMERA_HEIGHT, sets the engine's camera size; DriftingSprite also uses it as the
     * right edge where sprites wrap around.
     */
    static final int CAMERA_WIDTH = 800;

    static final int CAMERA_HEIGHT = 480;

    /**
     * Static so that other classes in the package can read the regions. They are null until
     * loadResources has run.
     */
    static e.a.a.f.c.b.b_2 backgroundRegion, fastDriftRegion, mediumDriftRegion, slowDriftRegion,
            groundRegion, skyRegion, muzzleFlashRegion, crosshairRegion, playerRegion, cannonRegion,
            sensorIconRegion, levelIntroRegion, playButtonRegion, settingsButtonRegion,
            scoresButtonRegion, exitButtonRegion, shotIconRegion, firstBulletRegion, secondBulletRegion;

    // Tiles 0-3 fly, 8-11 are startled, 12 is shot.
    static e.a.a.f.c.b.c_2 leftDuckRegion, rightDuckRegion;

    static e.a.a.f.Font font;

    static e.a.a.a.Music music;

    static e.a.a.a.Sound shotSound, duckDoneSound;

    LevelController controller;

    SharedPreferences settings;

    SharedPreferences.Editor settingsEditor;

    @Override
    protected e.a.a.c.c.a_2 engineOptions() {
        // Landscape orientation with an 800 by 480 camera.
        return new e.a.a.c.c.a_2(e.a.a.c.c.a_2.a_3.LANDSCAPE, CAMERA_WIDTH, CAMERA_HEIGHT);
    }

    @Override
    protected int layoutId() {
        return R.layout.main;
    }

    @Override
    protected int renderViewId() {
        return R.id.gameView;
    }

    /**
     * Loads one image from the gfx folder by name, so "sky" becomes gfx/sky.png.
     */
    private e.a.a.f.c.b.b_2 region(String name) {
        return new e.a.a.f.c.b.b_2(new e.a.a.f.c.c.c_2(this, "gfx/" + name + ".png"));
    }

    @Override
    protected void loadResources() {
        backgroundRegion = region("background");
        fastDriftRegion = region("cloud_fast");
        mediumDriftRegion = region("cloud_medium");
        slowDriftRegion = region("cloud_slow");
        groundRegion = region("ground");
        skyRegion = region("sky");
        muzzleFlashRegion = region("flash");
        crosshairRegion = region("crosshair");
        playerRegion = region("sight");
        cannonRegion = region("cannon");
        sensorIconRegion = region("fire");
        levelIntroRegion = region("title");
        playButtonRegion = region("play");
        settingsButtonRegion = region("settings");
        scoresButtonRegion = region("scores");
        exitButtonRegion = region("exit");
        shotIconRegion = region("shell");
        firstBulletRegion = region("feather_light");
        secondBulletRegion = region("feather_dark");
        // One image, two regions: each is flipped on its own
        e.a.a.f.c.c.c_2 ducks = new e.a.a.f.c.c.c_2(this, "gfx/duck.png");
        // Splits the image into a 4 by 4 grid of tiles, the numbering that the tile comment above
        // uses.
        leftDuckRegion = new e.a.a.f.c.b.c_2(ducks, 4, 4);
        rightDuckRegion = new e.a.a.f.c.b.c_2(ducks, 4, 4);
        font = new e.a.a.f.Font(24);
        music = new e.a.a.a.Music();
        shotSound = new e.a.a.a.Sound();
        duckDoneSound = new e.a.a.a.Sound();
        // Mode 0 is Context.MODE_PRIVATE. The editor is created once here and kept for the
        // listeners to write through.
        settings = getSharedPreferences("GAME_SETTINGS", 0);
        settingsEditor = settings.edit();
    }

    @Override
    public e.a.a.d.c.b_2 c() {
        e.a.a.d.c.b_2 scene = new e.a.a.d.c.b_2(3);
        // The controller is created before the listeners and before the accelerometer is turned
        // on, because onAccelerometerChanged and the listeners go through it.
        controller = new LevelController(scene, this);
        scene.a(new SelectionListener(this));
        scene.registerUpdateHandler(new ProgressTickListener(this));
        g().enableAccelerometer(this);

        // These two dialogs are passed to the listeners of their own buttons.
        RelativeLayout scoreIntro = (RelativeLayout) findViewById(R.id.scoreIntroDialog);
        RelativeLayout highscores = (RelativeLayout) findViewById(R.id.highscoresDialog);
        findViewById(R.id.levelIntroOk).setOnClickListener(new LevelIntroListener(this));
        findViewById(R.id.scoreIntroOk).setOnClickListener(new StartGameListener(this, scoreIntro));
        findViewById(R.id.settingsSave).setOnClickListener(new SettingsSaveListener(this));
        findViewById(R.id.settingsClose).setOnClickListener(new CloseSettingsListener(this));
        findViewById(R.id.highscoresClose).setOnClickListener(new ResumeGameListener(this, highscores));
        findViewById(R.id.backMenuResume).setOnClickListener(new CloseBackMenuListener(this));
        findViewById(R.id.backMenuMenu).setOnClickListener(new CancelBackMenuListener(this));
        findViewById(R.id.backMenuExit).setOnClickListener(new ExitListener(this));
        return scene;
    }

    @Override
    public void onAccelerometerChanged(e.a.a.g.a.a_2 data) {
        controller.onSensorChanged(data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The controller handles the key first. If it returns false, the activity's default
        // handling runs.
        return controller.onKeyDown(keyCode) || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // The controller pauses before the activity, and it resumes only after super.onResume.
        controller.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        controller.resume();
    }

    /**
     * Run once the loop runs: hides the loading image when hideLoading is set. The first flag is
     * for an overlay that this game does not have.
     */
    void updateOverlay(boolean overlay, boolean hideLoading) {
        // The overlay flag is ignored. Only hideLoading is handed to HideLoadingThread, which
        // runOnUiThread runs on the UI thread.
        runOnUiThread(new HideLoadingThread(this, hideLoading));
    }

    /** Run when play starts; no view beside the dialogs changes with it. */
    void updateViews(boolean playing, boolean hideMenu) {
    }

    /** Run when a dialog that starts or ends a game closes; nothing more to do here. */
    void onDialogClosed() {
    }
}

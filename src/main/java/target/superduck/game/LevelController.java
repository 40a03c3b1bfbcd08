/*
 * Runs the duck-shooting game on a scene whose indexes 0, 1 and 2 hold the background, the ducks
 * with particles and texts, and the cannon, player and icons, with menu buttons added through
 * scene.b(). The constructor builds every sprite, draws the HUD once and hides the gameplay
 * sprites, so state stays at the main menu until restart() or setGameActive(true) calls
 * resetLevel(true). While playing, update() moves the player by sensor speeds, advances particle
 * sprites, refreshes the HUD when a shot flagged it, and spawns ducks in pairs, twenty per level
 * with three shots per pair. onTouch aims the player sprite and calls checkHits, which spends a
 * shot and, on a hit, adds score and queues ten particle sprites in pendingBullets for
 * cleanupTargets to adopt. Once all twenty have been spawned and none remain, more than sixteen
 * hits start the next level through resetLevel(false); otherwise failure tasks are posted to the
 * UI thread.
 */
package target.superduck.game;

import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.Random;

public class LevelController {
    /**
     * In this state update() only moves the drifting sprites and removes any ducks and particle
     * sprites left in the scene.
     */
    private static final int STATE_MAINMENU = 0;

    private static final int STATE_PLAYING = 1;

    /**
     * Set on level failure and while an intro dialog is shown; update() then only moves the
     * drifting sprites.
     */
    private static final int STATE_LEVELEND = 2;

    private Random random = new Random();

    /**
     * Index 0 receives the background and drifting sprites, index 1 the ground, HUD texts, ducks
     * and particles, and index 2 the sky, cannon, player, crosshair and shot icons; b(sprite) on
     * the same index removes them.
     */
    private e.a.a.d.c.b_2 scene;

    /**
     * Supplies the GAME_SETTINGS preferences, the UI thread for posted tasks, and the object
     * reached through g() when vibrateEnabled is set.
     */
    final DuckGame game;

    /**
     * Holds one of the STATE_ constants; showIntroDialog, restart, setGameActive and the failure
     * branch of update() change it.
     */
    int state;

    private e.a.a.d.e.c_2 backgroundSprite;

    private e.a.a.d.e.c_2 groundSprite;

    private e.a.a.d.e.c_2 skySprite;

    private e.a.a.d.e.c_2 muzzleFlash;

    private e.a.a.d.e.c_2 crosshairSprite;

    private e.a.a.d.e.c_2 playerSprite;

    private e.a.a.d.e.c_2 cannonSprite;

    e.a.a.d.e.c_2 sensorIcon;

    /**
     * Ducks currently flying; when it empties during play, update() spawns the next pair or ends
     * the level.
     */
    private ArrayList<FlyingDuck> duckSprites = new ArrayList<>();

    /**
     * Ducks found done during the update loop, removed only after it so duckSprites is not changed
     * while being iterated.
     */
    private ArrayList<FlyingDuck> deadDucks = new ArrayList<>();

    private ArrayList<TimedDuckSprite> bullets = new ArrayList<>();

    /**
     * Filled inside a synchronized block in checkHits and drained into bullets by cleanupTargets
     * on the next playing update, so checkHits does not add to bullets directly.
     */
    private ArrayList<TimedDuckSprite> pendingBullets = new ArrayList<>();

    /**
     * Finished sprites collected during the wander loop and removed from bullets and the scene
     * afterwards.
     */
    private ArrayList<TimedDuckSprite> expiredBullets = new ArrayList<>();

    private e.a.a.d.f.b_2 scoreLabel;

    private e.a.a.d.f.a_2 scoreText;

    private e.a.a.d.f.b_2 nextLevelLabel;

    private e.a.a.d.f.a_2 ammoText;

    private e.a.a.d.f.a_2 levelText;

    private final int maxShots;

    private ArrayList<DriftingSprite> driftingSprites = new ArrayList<>();

    /**
     * Number of drifting sprites the constructor creates.
     */
    private int maxTargets = 5;

    /**
     * Per-update displacement of the player, written by onSensorChanged, applied in updatePlayer
     * and zeroed by resetLevel.
     */
    private float playerSpeedX = 0;

    private float playerSpeedY = 0;

    /**
     * Shots for the current pair of ducks: 3 at each spawn and level reset, lowered by each
     * checkHits and never below 0; onTouch does not fire at 0.
     */
    int shotsLeft = 3;

    /**
     * Tells the next playing update() to call updateHud once, after which it is cleared.
     */
    private boolean needsRefill = false;

    /**
     * Hits this level; more than 16 of the 20 spawned ducks are needed to advance, and ammoText
     * shows it as n/20.
     */
    private int ducksShot = 0;

    /**
     * Rises by 2 per spawned pair, so a level spawns ten pairs before the limit of 20 is reached.
     */
    private int ducksSpawned = 0;

    /**
     * One icon per remaining shot, trimmed from the front and laid out again by updateHud.
     */
    private ArrayList<e.a.a.d.e.c_2> shotIcons = new ArrayList<e.a.a.d.e.c_2>();

    private final int iconCount = 16;

    boolean vibrateEnabled;

    boolean sensorEnabled;

    boolean soundEnabled;

    boolean touchEnabled;

    /**
     * Set when a shot leaves 0 shots while ducks remain; the next playing update sends every duck
     * still in flight away and clears it.
     */
    private boolean outOfShots = false;

    /**
     * Accumulates fractional points per hit; the HUD shows its truncated int value.
     */
    private Double score = 0d;

    /**
     * Starts at 1 and is multiplied by 1.11 per level advance, e.g. 1.2321 on level 3; ducks
     * receive it as their speed, negated for the right-edge duck.
     */
    private float speedMultiplier = 1f;

    private int level = 1;

    /**
     * Set by pause() and read by resume(), so resume() gives a meaningful duration only after
     * pause().
     */
    private long pauseStartTime;

    /**
     * While false, the next update() sets it and calls game.updateOverlay(false, true) once;
     * setEnding(false) makes that happen again.
     */
    boolean ending = false;

    boolean paused = false;

    e.a.a.d.e.c_2 levelIntroButton;

    e.a.a.d.e.c_2 playButton;

    e.a.a.d.e.c_2 settingsButton;

    e.a.a.d.e.c_2 scoresButton;

    e.a.a.d.e.c_2 exitButton;

    /**
     * Builds all sprites and texts in a fixed order because later positions read earlier ones,
     * e.g. the buttons sit below levelIntroButton and each button right of the previous one.
     */
    public LevelController(e.a.a.d.c.b_2 scene, DuckGame game) {
        maxShots = 20;
        this.scene = scene;
        this.game = game;
        this.state = STATE_MAINMENU;
        backgroundSprite = new ShadowSprite(this, 0, 0, DuckGame.backgroundRegion.e(), DuckGame.backgroundRegion.a(),
                DuckGame.backgroundRegion);
        scene.a(0).a(backgroundSprite);
        // Each drifting sprite picks one of three kinds: kind 1 gets a second coordinate below 160
        // and speed 1.0 to 1.4, kind 2 below 120 and 0.5 to 0.9, kind 3 below 80 and 0.1 to 0.4,
        // all with a first coordinate below 700; the switch covers every value 1 to 3, so the
        // sprite is never null.
        for (int i = 0; i < maxTargets; i++) {
            DriftingSprite newDriftingSprite = null;
            int speed = 0;
            switch (random.nextInt(3) + 1) {
                case 1:
                    newDriftingSprite = new DriftingSprite(random.nextInt(700), random.nextInt(160),
                            DuckGame.fastDriftRegion.e(), DuckGame.fastDriftRegion.a(), DuckGame.fastDriftRegion);
                    speed = (random.nextInt(5) + 10);
                    break;
                case 2:
                    newDriftingSprite = new DriftingSprite(random.nextInt(700), random.nextInt(120),
                            DuckGame.mediumDriftRegion.e(), DuckGame.mediumDriftRegion.a(), DuckGame.mediumDriftRegion);
                    speed = (random.nextInt(5) + 5);
                    break;
                case 3:
                    newDriftingSprite = new DriftingSprite(random.nextInt(700), random.nextInt(80),
                            DuckGame.slowDriftRegion.e(), DuckGame.slowDriftRegion.a(), DuckGame.slowDriftRegion);
                    speed = (random.nextInt(4) + 1);
                    break;
            }
            newDriftingSprite.setSpeed(speed / 10f);
            driftingSprites.add(newDriftingSprite);
            scene.a(0).a(newDriftingSprite);
        }
        // Positioned at CAMERA_HEIGHT minus the region height, so it ends at the bottom edge.
        groundSprite = new BodySprite(this, 0, DuckGame.CAMERA_HEIGHT - DuckGame.groundRegion.a(),
                DuckGame.groundRegion.e(), DuckGame.groundRegion.a(),
                DuckGame.groundRegion);
        scene.a(1).a(groundSprite);
        skySprite = new e.a.a.d.e.c_2(
                0, DuckGame.CAMERA_HEIGHT - DuckGame.skyRegion.a(),
                DuckGame.skyRegion.e(),
                DuckGame.skyRegion.a(),
                DuckGame.skyRegion);
        scene.a(2).a(skySprite);
        // The muzzle flash and crosshair start at c(0f); checkHits sets c(1.0f) on each shot and
        // updatePlayer lowers the value back toward 0.
        muzzleFlash = new e.a.a.d.e.c_2(DuckGame.CAMERA_WIDTH / 2 - DuckGame.muzzleFlashRegion.e() / 2,
                DuckGame.CAMERA_HEIGHT - DuckGame.muzzleFlashRegion.a() / 2, DuckGame.muzzleFlashRegion.e(), DuckGame.muzzleFlashRegion.a(),
                DuckGame.muzzleFlashRegion);
        muzzleFlash.c(0f);
        scene.a(2).a(muzzleFlash);
        crosshairSprite = new e.a.a.d.e.c_2(DuckGame.CAMERA_WIDTH / 2
                - DuckGame.crosshairRegion.e() / 2, DuckGame.CAMERA_HEIGHT
                - DuckGame.crosshairRegion.a() / 2, DuckGame.crosshairRegion.e(),
                DuckGame.crosshairRegion.a(), DuckGame.crosshairRegion);
        crosshairSprite.c(0f);
        scene.a(2).a(crosshairSprite);
        playerSprite = new e.a.a.d.e.c_2(DuckGame.CAMERA_WIDTH / 2
                - DuckGame.playerRegion.e() / 2, DuckGame.CAMERA_HEIGHT / 2
                - DuckGame.playerRegion.a() / 2, DuckGame.playerRegion.e(),
                DuckGame.playerRegion.a(), DuckGame.playerRegion);
        scene.a(2).a(
                playerSprite);
        cannonSprite = new e.a.a.d.e.c_2(DuckGame.CAMERA_WIDTH / 2
                - DuckGame.cannonRegion.e() / 2, DuckGame.CAMERA_HEIGHT
                - DuckGame.cannonRegion.a() / 2, DuckGame.cannonRegion.e(),
                DuckGame.cannonRegion.a(), DuckGame.cannonRegion);
        scene.a(2).a(cannonSprite);
        sensorIcon = new e.a.a.d.e.c_2(DuckGame.CAMERA_WIDTH
                - DuckGame.sensorIconRegion.e() * 1.5f,
                DuckGame.CAMERA_HEIGHT - DuckGame.sensorIconRegion.a() * 1.4f, DuckGame.sensorIconRegion.e(),
                DuckGame.sensorIconRegion.a(), DuckGame.sensorIconRegion);
        scene.a(2).a(sensorIcon);
        scene.a((e.a.a.d.c.b_2.c_2) sensorIcon);
        scoreLabel = new e.a.a.d.f.b_2(25, 5, DuckGame.font, "Score:");
        scene.a(1).a(scoreLabel);
        // Placed 10 units to the right of the Score: label's right end.
        scoreText = new e.a.a.d.f.a_2(scoreLabel.l()
                + scoreLabel.t() + 10, 5, DuckGame.font, "000000000000");
        scene.a(1).a(scoreText);
        scoreText.b("0");
        nextLevelLabel = new e.a.a.d.f.b_2(0, 0, DuckGame.font,
                "Next level...");
        scene.a(1).a(nextLevelLabel);
        nextLevelLabel.d(DuckGame.CAMERA_WIDTH / 2 - nextLevelLabel.t() / 2, DuckGame.CAMERA_HEIGHT / 2
                - nextLevelLabel.s() / 2);
        nextLevelLabel.c(0.0f);
        ammoText = new e.a.a.d.f.a_2(DuckGame.CAMERA_WIDTH, 5, DuckGame.font,
                "0000000");
        scene.a(1).a(ammoText);
        ammoText.b("0/20");
        // Right-aligned with a margin of a fifth of its own width, x = CAMERA_WIDTH − 1.2 × width;
        // updateHud repeats this whenever the text changes.
        ammoText.d(DuckGame.CAMERA_WIDTH - ammoText.t() * 1.2f, 5);
        levelText = new e.a.a.d.f.a_2(DuckGame.CAMERA_WIDTH, 5, DuckGame.font,
                "0000000");
        scene.a(1).a(levelText);
        levelText.b("Lvl." + level);
        // Stacked 5 units below ammoText.
        levelText.d(DuckGame.CAMERA_WIDTH - levelText.t() * 1.2f, ammoText.m()
                + ammoText.s() + 5);
        // Runs while shotsLeft is 3, creating three shot icons that the loop at the end of the
        // constructor then passes a(false).
        updateHud();
        DuckGame.music.a(true);
        // Music starts only when the SOUND preference is true, which is also the default when it
        // is unset.
        if (game.getSharedPreferences("GAME_SETTINGS", 0).getBoolean("SOUND", true))
            DuckGame.music.f();
        // Centered, then raised by half the play button height.
        levelIntroButton = new e.a.a.d.e.c_2(DuckGame.CAMERA_WIDTH / 2 - DuckGame.levelIntroRegion.e() / 2, DuckGame.CAMERA_HEIGHT / 2 - DuckGame.levelIntroRegion.a() / 2 - DuckGame.playButtonRegion.a() / 2, DuckGame.levelIntroRegion);
        scene.b().a(levelIntroButton);
        // The play, settings and scores buttons form one row 20 units under the intro image, 5
        // units apart; the play button's left edge sits half its own width plus one settings width
        // left of center.
        playButton = new e.a.a.d.e.c_2(DuckGame.CAMERA_WIDTH / 2 - (DuckGame.playButtonRegion.e() / 2 + DuckGame.settingsButtonRegion.e()), levelIntroButton.m() + levelIntroButton.s() + 20, DuckGame.playButtonRegion);
        scene.b().a(playButton);
        scene.a((e.a.a.d.c.b_2.c_2) playButton);
        settingsButton = new e.a.a.d.e.c_2(playButton.l() + playButton.t() + 5, levelIntroButton.m() + levelIntroButton.s() + 20, DuckGame.settingsButtonRegion);
        scene.b().a(settingsButton);
        scene.a((e.a.a.d.c.b_2.c_2) settingsButton);
        scoresButton = new e.a.a.d.e.c_2(settingsButton.l() + settingsButton.t() + 5, levelIntroButton.m() + levelIntroButton.s() + 20, DuckGame.scoresButtonRegion);
        scene.b().a(scoresButton);
        scene.a((e.a.a.d.c.b_2.c_2) scoresButton);
        // Sits 20 units from the right edge; setGameActive(false) does not change it, unlike the
        // other menu buttons.
        exitButton = new e.a.a.d.e.c_2(DuckGame.CAMERA_WIDTH - DuckGame.exitButtonRegion.e() - 20, 50, DuckGame.exitButtonRegion);
        scene.b().a(exitButton);
        scene.a((e.a.a.d.c.b_2.c_2) exitButton);

        scene.a(new TouchHandler(this, game));
        // Gameplay sprites and texts start with a(false); resetLevel(true) reverses each one when
        // play begins.
        cannonSprite.a(false);
        playerSprite.a(false);
        muzzleFlash.a(false);
        crosshairSprite.a(false);
        levelText.a(false);
        ammoText.a(false);
        scoreLabel.a(false);
        scoreText.a(false);
        sensorIcon.a(false);
        for (e.a.a.d.e.c_2 spr : shotIcons) {
            spr.a(false);
        }
    }

    /**
     * Spends one shot at the player sprite's center: sound and vibration follow their flags, the
     * flash and crosshair restart, and at most one duck is shot because the loop breaks after the
     * first hit.
     */
    final void checkHits() {
        if (soundEnabled)
            DuckGame.shotSound.d();
        if (vibrateEnabled)
            game.g().b(100);
        muzzleFlash.c(1.0f);
        crosshairSprite.d(playerSprite.l() + playerSprite.t() / 2
                - crosshairSprite.t() / 2, playerSprite.m()
                + playerSprite.s() / 2 - crosshairSprite.s() / 2);
        crosshairSprite.c(1.0f);
        for (FlyingDuck dk : duckSprites) {
            // A duck that passes the coarse playerSprite.a(dk) test is checked again with its box
            // shrunk to 60% and the crosshair's to 90% around their centers, e.g. an 80 by 60 duck
            // centered at (200, 100) uses (176, 82) to (224, 118); when that test is false the
            // duck is startled and the loop moves on to the next duck.
            if (dk.isHittable() && playerSprite.a(dk)) {
                float dkCenterX = dk.l() + dk.t() / 2;
                float dkCenterY = dk.m() + dk.s() / 2;
                float crossCenterX = crosshairSprite.l()
                        + crosshairSprite.t() / 2;
                float crossCenterY = crosshairSprite.m()
                        + crosshairSprite.s() / 2;
                if (!e.a.a.b.a_2.a(
                        dkCenterX
                                - (dk.t() * 0.6f)
                                / 2,
                        dkCenterY
                                - (dk.s() * 0.6f)
                                / 2,
                        dkCenterX
                                + (dk.t() * 0.6f)
                                / 2,
                        dkCenterY
                                + (dk.s() * 0.6f)
                                / 2,
                        crossCenterX - (crosshairSprite.t() * 0.9f) / 2,
                        crossCenterY - (crosshairSprite.s() * 0.9f) / 2,
                        crossCenterX + (crosshairSprite.t() * 0.9f) / 2,
                        crossCenterY + (crosshairSprite.s() * 0.9f) / 2)) {
                    dk.setStartled(true);
                    dk.a(
                            new long[]{100, 100, 100, 100}, 8, 11, 4,
                            new MissAnimationListener(this, dk));
                    continue;
                }
                dk.setShot(true);
                dk.b(12);
                // Earlier hits score more: points are 100 × (1 − flightTime / maxFlightTime), so a
                // ratio of 0.25 adds 75.
                score += (100f * (1.0f - (dk.getFlightTime() / dk.getMaxFlightTime())));
                ducksShot++;
                synchronized (pendingBullets) {
                    // n is a random scale from 1.1 to 1.9 of the region's own size.
                    for (int i = 0; i < 10; i++) {
                        float n = 1 + (random.nextInt(9) + 1) / 10f;
                        TimedDuckSprite bulletSprite = null;
                        // random.nextInt of the duck's size needs a width and height of at least
                        // 1, otherwise it throws.
                        if (random.nextBoolean())
                            bulletSprite = new TimedDuckSprite(
                                    dk.l() - (dk.t() * n) / 2.0f
                                            + random.nextInt((int) dk.t()),
                                    dk.m() - (dk.s() * n) / 2.0f
                                            + random.nextInt((int) dk.s()),
                                    DuckGame.firstBulletRegion.e() * n,
                                    DuckGame.firstBulletRegion.a() * n,
                                    DuckGame.firstBulletRegion);
                        else
                            bulletSprite = new TimedDuckSprite(
                                    dk.l() - (dk.t() * n) / 2.0f
                                            + random.nextInt((int) dk.t()),
                                    dk.m() - (dk.s() * n) / 2.0f
                                            + random.nextInt((int) dk.s()),
                                    DuckGame.secondBulletRegion.e() * n,
                                    DuckGame.secondBulletRegion.a() * n,
                                    DuckGame.secondBulletRegion);
                        pendingBullets.add(bulletSprite);
                        scene.a(1).a(bulletSprite);
                    }
                }
                break;
            }
        }
        // The shot counts whether or not anything was hit.
        shotsLeft--;
        if (shotsLeft < 0)
            shotsLeft = 0;
        needsRefill = true;
        // Only ducks still on screen trigger the fly-away in update(); with none left, the next
        // spawn refills shots anyway.
        if (duckSprites.size() > 0 && shotsLeft == 0) {
            outOfShots = true;
        }
    }

    /**
     * Shows at most one intro dialog per call, level intro first and score intro second, each
     * while its preference is true or unset, and halts gameplay by entering STATE_LEVELEND; with
     * both turned off it restarts directly. It changes views, so it must run on the Android UI
     * thread.
     */
    final void showIntroDialog() {
        SharedPreferences settings = game.getSharedPreferences("GAME_SETTINGS", 0);
        if (settings.getBoolean("LEVEL_INTRO_DIALOG", true)) {
            state = STATE_LEVELEND;
            ((RelativeLayout) game.findViewById(
                    hunter.superduck.game.free.R.id.levelIntroDialog))
                    .setVisibility(RelativeLayout.VISIBLE);
        } else if (settings.getBoolean("SCORE_INTRO_DIALOG", true)) {
            state = STATE_LEVELEND;
            ((RelativeLayout) game.findViewById(
                    hunter.superduck.game.free.R.id.scoreIntroDialog))
                    .setVisibility(RelativeLayout.VISIBLE);
        } else {
            restart();
        }
    }

    public int getState() {
        return state;
    }

    /**
     * Action value 1 centers the player sprite on the touch point and fires; action value 2 only
     * moves it. Both need touchEnabled and no pause, and firing also needs a shot left.
     */
    public void onTouch(e.a.a.e.a.a_2 ev) {
        if (ev.a() == 1 && touchEnabled
                && this.shotsLeft > 0 && !paused) {
            playerSprite.d(ev.d() - playerSprite.t()
                    / 2, ev.e() - playerSprite.s()
                    / 2);
            checkHits();
        } else if (ev.a() == 2 && touchEnabled && !paused) {
            playerSprite.d(ev.d() - playerSprite.t()
                    / 2, ev.e() - playerSprite.s()
                    / 2);
        }
    }

    /**
     * Converts the event values into player speeds: a() of 7 gives (7 − 5) × 2 = 4, raised to 6
     * because positive values get ×1.5, while 3 gives −4; the other speed is b() × 3. Nothing
     * changes while sensorEnabled is false.
     */
    public void onSensorChanged(e.a.a.g.a.a_2 evt) {
        if (sensorEnabled) {
            playerSpeedY = (evt.a() - 5) * 2;
            if (playerSpeedY > 0) {
                playerSpeedY *= 1.5f;
            }
            playerSpeedX = evt.b() * 3;
        }
    }

    /**
     * Activating behaves like restart(); deactivating hides the gameplay sprites, shows the intro
     * and the first three menu buttons, and returns to the main menu, where the next update()
     * clears ducks and particles.
     */
    public void setGameActive(boolean active) {
        if (active) {
            state = STATE_PLAYING;
            resetLevel(true);
            paused = false;
        } else {
            cannonSprite.a(false);
            playerSprite.a(false);
            muzzleFlash.a(false);
            crosshairSprite.a(false);
            levelText.a(false);
            ammoText.a(false);
            scoreLabel.a(false);
            sensorIcon.a(false);
            scoreText.a(false);
            for (e.a.a.d.e.c_2 spr : shotIcons) {
                spr.a(false);
            }
            levelIntroButton.a(true);
            playButton.a(true);
            settingsButton.a(true);
            scoresButton.a(true);
            state = STATE_MAINMENU;
        }
    }

    /**
     * Back and Home are consumed and handled by BackKeyTask on the UI thread; every other key
     * returns false so the caller can process it.
     */
    public boolean onKeyDown(int keyCode) {
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            game.runOnUiThread(new BackKeyTask(this));
            return true;
        }
        return false;
    }

    public Double getScore() {
        return score;
    }

    /**
     * Both paths reset the per-level counters and give 3 shots; clean also resets speed, level and
     * score, turns on the gameplay sprites (the sensor icon only when sensorEnabled) and
     * re-centers the player, while the other path raises speed by 11%, increments level and
     * restarts the Next level label.
     */
    public void resetLevel(boolean clean) {
        ducksShot = 0;
        ducksSpawned = 0;
        shotsLeft = 3;

        playerSpeedX = 0f;
        playerSpeedY = 0f;

        if (clean) {
            speedMultiplier = 1f;
            level = 1;
            score = 0d;
            cannonSprite.a(true);
            playerSprite.a(true);
            muzzleFlash.a(true);
            crosshairSprite.a(true);
            levelText.a(true);
            ammoText.a(true);
            scoreLabel.a(true);
            if (sensorEnabled)
                sensorIcon.a(true);
            scoreText.a(true);
            for (e.a.a.d.e.c_2 spr : shotIcons) {
                spr.a(true);
            }
            playerSprite.d(DuckGame.CAMERA_WIDTH / 2 - DuckGame.playerRegion.e() / 2, DuckGame.CAMERA_HEIGHT
                    / 2 - DuckGame.playerRegion.a() / 2);
        }
        else
        {
            speedMultiplier *= 1.11f;
            level++;
            // Lowered by 0.025 per updatePlayer, so the label lasts about 40 updates.
            nextLevelLabel.c(1.0f);
        }
    }

    public void setEnding(boolean ending) {
        this.ending = ending;
    }

    public boolean isPaused() {
        return paused;
    }

    public void pause() {
        paused = true;
        pauseStartTime = System.currentTimeMillis();
    }

    void restart() {
        state = STATE_PLAYING;
        resetLevel(true);
        paused = false;
    }

    /**
     * Passes the paused duration to each duck through addPausedTime, measured from the time
     * pause() stored.
     */
    public void resume() {
        paused = false;
        for (FlyingDuck dk : duckSprites) {
            dk.addPausedTime(System.currentTimeMillis() - pauseStartTime);
        }
    }

    /**
     * Drifting sprites move in every state; the rest runs only while playing and not paused, or
     * clears leftovers in the main menu.
     */
    public void update() {
        if (!ending)
        {
            ending = true;
            game.updateOverlay(false, true);
        }
        for (DriftingSprite sprite : driftingSprites) {
            sprite.drift();
        }
        if (this.state == STATE_PLAYING && !paused) {
            // Atualiza o player
            updatePlayer();
            cleanupTargets();
            if (needsRefill) {
                updateHud();
                needsRefill = false;
            }

            // An empty duck list is handled instead of updating ducks this call, hence the return
            // at the end of this branch.
            if (duckSprites.size() == 0) {
                // The left duck starts at 0 moving with +speedMultiplier, the right duck flush
                // with the right edge moving with −speedMultiplier; both take a random height
                // below skySprite.m() − skySprite.s(), which must be positive for nextInt.
                if (ducksSpawned < 20)
                {
                    // Cria dois patos, um na borda esquerda e um na borda direita da tela.
                    FlyingDuck newDk =
                            new FlyingDuck(0,
                                    random.nextInt((int)(skySprite.m() - skySprite.s())),
                                    DuckGame.leftDuckRegion.m(), DuckGame.leftDuckRegion.l(),
                                    DuckGame.leftDuckRegion, soundEnabled);
                    duckSprites.add(newDk);
                    scene.a(1).a(newDk);
                    newDk.setSpeed(speedMultiplier);
                    DuckGame.leftDuckRegion.a(false);
                    newDk.a(new long[]{100, 100,100,100}, 0, 3, true);

                    newDk =
                            new FlyingDuck(DuckGame.CAMERA_WIDTH - DuckGame.rightDuckRegion.m(),
                                    random.nextInt((int)(skySprite.m() - skySprite.s())),
                                    DuckGame.rightDuckRegion.m(),
                                    DuckGame.rightDuckRegion.l(), DuckGame.rightDuckRegion, soundEnabled);
                    duckSprites.add(newDk);
                    newDk.setSpeed(-speedMultiplier);
                    scene.a(1).a(newDk);
                    DuckGame.rightDuckRegion.a(true);
                    newDk.a(new long[]{100, 100,100,100}, 0, 3, true);

                    shotsLeft = 3;
                    needsRefill = true;
                    ducksSpawned+=2;
                }
                else if (ducksShot > 16)
                {
                    // With all 20 spawned, 17 or more hits advance the level; 16 or fewer fail it.
                    resetLevel(false);
                }
                else
                {
                    // Failure posts LevelFailedTask, switches state so later updates skip
                    // gameplay, removes the particle sprites, then posts LevelFailedFollowUpTask
                    // after the first task.
                    game.runOnUiThread(new LevelFailedTask(this));
                    state = STATE_LEVELEND;
                    for (TimedDuckSprite db : bullets) {
                        scene.a(1).b(db);
                    }
                    bullets.clear();
                    game.runOnUiThread(new LevelFailedFollowUpTask(this));
                }
                return;
            }

            for (FlyingDuck dk : duckSprites) {
                // outOfShots sends every duck still in flight away once, and is cleared after this
                // loop.
                if (outOfShots && (!dk.isFlyingAway() && !dk.isDone())) {
                    dk.setFlyingAway(true);
                }
                dk.update();
                // Done ducks are only collected here; removing them inside the loop would modify
                // duckSprites while it is being iterated.
                if (dk.isDone()) {
                    if (soundEnabled)
                        DuckGame.duckDoneSound.d();
                    deadDucks.add(dk);
                }
            }
            outOfShots = false;
            for (FlyingDuck dk : deadDucks) {
                duckSprites.remove(dk);
                scene.a(1).b(dk);
            }
            deadDucks.clear();
        }
        else if (this.state == STATE_MAINMENU) {
            // Se existe algum pato
            if (duckSprites.size() > 0) {
                for (FlyingDuck dk : duckSprites) {
                    scene.a(1).b(dk);
                }
                duckSprites.clear();
            }
            // Both particle lists are emptied so nothing from the finished game remains when play
            // restarts.
            if (bullets.size() > 0) {
                for (TimedDuckSprite db : bullets) {
                    scene.a(1).b(db);
                }
                bullets.clear();
            }
            if (pendingBullets.size() > 0) {
                for (TimedDuckSprite db : pendingBullets) {
                    scene.a(1).b(db);
                }
                pendingBullets.clear();
            }
        }
    }

    /**
     * Applies the sensor speeds, clamps the player center to 0..CAMERA_WIDTH and 0..skySprite.m(),
     * then aims the cannon and muzzle flash at it and steps the fades.
     */
    public void updatePlayer() {
        playerSprite.d(
                playerSprite.l() + playerSpeedX,
                playerSprite.m() + playerSpeedY);
        if (playerSprite.m()
                + playerSprite.s() / 2 > skySprite.m()) {
            playerSprite.d(
                    playerSprite.l(),
                    skySprite.m()
                            - playerSprite.s() / 2);
        } else if (playerSprite.m()
                + playerSprite.s() / 2 < 0) {
            playerSprite.d(
                    playerSprite.l(),
                    0 - playerSprite.s() / 2);
        }
        if (playerSprite.l() + playerSprite.t() / 2 > DuckGame.CAMERA_WIDTH) {
            playerSprite.d(
                    DuckGame.CAMERA_WIDTH - (playerSprite.t() / 2),
                    playerSprite.m());
        } else if (playerSprite.l() + playerSprite.t() / 2 < 0) {
            playerSprite.d(0 - (playerSprite.t() / 2),
                    playerSprite.m());
        }
        // The cannon sinks by up to 20% of its height as the player moves toward skySprite.m():
        // with cannon height 100, player at 150 and sky at 300, ydiff = 10.
        float ydiff = (((cannonSprite.s() * 0.2f) * playerSprite
                .m()) / skySprite.m());
        cannonSprite.d(cannonSprite.l(),
                (DuckGame.CAMERA_HEIGHT - cannonSprite.s() / 2) + ydiff);
        b.a.a.a.a_2 cannonCenter = new b.a.a.a.a_2(cannonSprite.l()
                + cannonSprite.t() / 2, cannonSprite.m()
                + cannonSprite.s() / 2);
        b.a.a.a.a_2 playerCenter = new b.a.a.a.a_2(playerSprite.l()
                + playerSprite.t() / 2, playerSprite.m()
                + playerSprite.s() / 2);
        // Angle in degrees from player center to cannon center, minus 90, so a player straight
        // above the cannon gives atan2(positive, 0) = 90° and an angle of 0.
        float angle = (float) (Math
                .atan2((cannonCenter.c - playerCenter.c),
                (cannonCenter.b - playerCenter.b))
                * 180 / Math.PI - 90);
        cannonSprite.d(angle);
        muzzleFlash.d(cannonSprite.l()
                + cannonSprite.t() / 2 - muzzleFlash.t() / 2,
                cannonSprite.m() - muzzleFlash.s() / 2);
        muzzleFlash.e(muzzleFlash.t() / 2,
                cannonSprite.s() - muzzleFlash.s());
        // Read after cannonSprite.d(angle) so the flash uses the cannon's value from this update.
        muzzleFlash.d(cannonSprite.c());

        // Fade steps: the flash goes 1.0, 0.6, 0.2, 0 over three updates and the crosshair 1.0,
        // 0.7, 0.4, 0.1, 0 over four; the clamps stop at 0.
        if (muzzleFlash.b() > 0) {
            muzzleFlash.c(muzzleFlash.b() - 0.4f);
            if (muzzleFlash.b() < 0)
                muzzleFlash.c(0.0f);
        }
        if (crosshairSprite.b() > 0) {
            crosshairSprite.c(crosshairSprite.b() - 0.3f);
            if (crosshairSprite.b() < 0)
                crosshairSprite.c(0.0f);
        }
        if (nextLevelLabel.b() > 0) {
            nextLevelLabel.c(nextLevelLabel.b() - 0.025f);
            if (nextLevelLabel.b() < 0)
                nextLevelLabel.c(0.0f);
        }
    }

    /**
     * Adopts sprites queued by checkHits, advances each with wander(), and removes finished ones
     * from both the list and the scene after iterating; null entries are skipped.
     */
    public void cleanupTargets() {
        if (pendingBullets.size() > 0) {
            bullets.addAll(pendingBullets);
            pendingBullets.clear();
        }
        if (bullets.size() > 0) {
            for (TimedDuckSprite db : bullets) {
                if (db == null)
                    continue;
                db.wander();
                if (db.isFinished()) {
                    expiredBullets.add(db);
                }
            }
        }

        if (expiredBullets.size() > 0) {
            for (TimedDuckSprite db : expiredBullets) {
                bullets.remove(db);
                scene.a(1).b(db);
            }
            expiredBullets.clear();
        }
    }

    /**
     * Drops icons from the front until no more than shotsLeft remain, then lays out shotsLeft
     * icons left to right from half an icon width, creating any that are missing; going from 3 to
     * 1 shots removes two and moves the last to x = width/2.
     */
    public void updateHud() {
        while (shotsLeft < this.shotIcons.size()) {
            scene.a(2).b(this.shotIcons.get(0));
            shotIcons.remove(0);
        }
        float offset = 0;
        for (int i = 0; i < shotsLeft; i++) {
            e.a.a.d.e.c_2 spr = null;
            if ((i + 1) > shotIcons.size()) {
                spr = new e.a.a.d.e.c_2(DuckGame.shotIconRegion.e() / 2
                        + offset, DuckGame.CAMERA_HEIGHT
                        - (DuckGame.shotIconRegion.a() * 1.5f),
                        DuckGame.shotIconRegion.e(), DuckGame.shotIconRegion.a(), DuckGame.shotIconRegion);
                scene.a(2).a(spr);
                shotIcons.add(spr);
            } else {
                spr = shotIcons.get(i);
                spr.d(DuckGame.shotIconRegion.e() / 2 + offset, spr.m());
            }
            offset += spr.t();
        }
        // Score shows as a truncated int, e.g. 174.9 displays as 174; ammoText and levelText are
        // re-aligned afterwards because their widths change with the text.
        scoreText.b(score.intValue() + "");
        ammoText.b(ducksShot + "/20");
        ammoText.d(DuckGame.CAMERA_WIDTH - ammoText.t() * 1.2f, 5);

        levelText.b("Lvl." + level);
        levelText.d(DuckGame.CAMERA_WIDTH - levelText.t() * 1.2f, ammoText.m()
                + ammoText.s() + 5);
    }

}

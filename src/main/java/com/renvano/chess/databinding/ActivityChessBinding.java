/*
 * Gives typed access to the children of the activity_chess layout: inflate builds the view tree
 * and hands its root to bind, which looks up fifteen child ids in a fixed order and passes the
 * found views, with the root cast to RelativeLayout, to the private constructor. Callers get
 * either an object whose fields are all non-null views or a NullPointerException naming the
 * missing id. getRoot returns the same root that bind was given.
 */
package com.renvano.chess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvano.chess.R;
import com.renvano.chess.game.GameBoardView;

public final class ActivityChessBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot; bind casts it to RelativeLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout FeedAdGame;

  @NonNull
  public final FrameLayout bannerAdGame;

  @NonNull
  public final ImageView bgmusicImg;

  /**
   * Custom board view; assigning the lookup result to this type casts it, so a view of another
   * class at game_board fails with ClassCastException rather than as missing.
   */
  @NonNull
  public final GameBoardView gameBoard;

  @NonNull
  public final ProgressBar gameProgress;

  @NonNull
  public final ImageView hostImage;

  @NonNull
  public final LinearLayout linDter;

  @NonNull
  public final LinearLayout linter;

  @NonNull
  public final LinearLayout mRestart;

  @NonNull
  public final LinearLayout mainMenuBgmusic;

  /**
   * Held only as a plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View myTopbar;

  @NonNull
  public final ImageView playerImg;

  @NonNull
  public final LinearLayout tvChongkai;

  @NonNull
  public final LinearLayout tvHuiqi;

  @NonNull
  public final LinearLayout tvSetting;

  private ActivityChessBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout FeedAdGame,
      @NonNull FrameLayout bannerAdGame, @NonNull ImageView bgmusicImg,
      @NonNull GameBoardView gameBoard, @NonNull ProgressBar gameProgress,
      @NonNull ImageView hostImage, @NonNull LinearLayout linDter, @NonNull LinearLayout linter,
      @NonNull LinearLayout mRestart, @NonNull LinearLayout mainMenuBgmusic, @NonNull View myTopbar,
      @NonNull ImageView playerImg, @NonNull LinearLayout tvChongkai, @NonNull LinearLayout tvHuiqi,
      @NonNull LinearLayout tvSetting) {
    this.rootView = rootView;
    this.FeedAdGame = FeedAdGame;
    this.bannerAdGame = bannerAdGame;
    this.bgmusicImg = bgmusicImg;
    this.gameBoard = gameBoard;
    this.gameProgress = gameProgress;
    this.hostImage = hostImage;
    this.linDter = linDter;
    this.linter = linter;
    this.mRestart = mRestart;
    this.mainMenuBgmusic = mainMenuBgmusic;
    this.myTopbar = myTopbar;
    this.playerImg = playerImg;
    this.tvChongkai = tvChongkai;
    this.tvHuiqi = tvHuiqi;
    this.tvSetting = tvSetting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from it while
    // still returning the new root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_chess, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; the view is added only after the inflate
      // call returns.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChessBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and leaving id set
    // to the resource that was not found.
    missingId: {
      id = R.id.Feed_ad_game;
      // Searches only under rootView, so a match on the root view itself does not count.
      FrameLayout FeedAdGame = ViewBindings.findChildViewById(rootView, id);
      if (FeedAdGame == null) {
        break missingId;
      }

      id = R.id.banner_ad_game;
      FrameLayout bannerAdGame = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdGame == null) {
        break missingId;
      }

      id = R.id.bgmusic_img;
      ImageView bgmusicImg = ViewBindings.findChildViewById(rootView, id);
      if (bgmusicImg == null) {
        break missingId;
      }

      id = R.id.game_board;
      GameBoardView gameBoard = ViewBindings.findChildViewById(rootView, id);
      if (gameBoard == null) {
        break missingId;
      }

      id = R.id.game_progress;
      ProgressBar gameProgress = ViewBindings.findChildViewById(rootView, id);
      if (gameProgress == null) {
        break missingId;
      }

      id = R.id.host_image;
      ImageView hostImage = ViewBindings.findChildViewById(rootView, id);
      if (hostImage == null) {
        break missingId;
      }

      id = R.id.linDter;
      LinearLayout linDter = ViewBindings.findChildViewById(rootView, id);
      if (linDter == null) {
        break missingId;
      }

      id = R.id.linter;
      LinearLayout linter = ViewBindings.findChildViewById(rootView, id);
      if (linter == null) {
        break missingId;
      }

      id = R.id.mRestart;
      LinearLayout mRestart = ViewBindings.findChildViewById(rootView, id);
      if (mRestart == null) {
        break missingId;
      }

      id = R.id.main_menu_bgmusic;
      LinearLayout mainMenuBgmusic = ViewBindings.findChildViewById(rootView, id);
      if (mainMenuBgmusic == null) {
        break missingId;
      }

      id = R.id.my_topbar;
      View myTopbar = ViewBindings.findChildViewById(rootView, id);
      if (myTopbar == null) {
        break missingId;
      }

      id = R.id.player_img;
      ImageView playerImg = ViewBindings.findChildViewById(rootView, id);
      if (playerImg == null) {
        break missingId;
      }

      id = R.id.tv_chongkai;
      LinearLayout tvChongkai = ViewBindings.findChildViewById(rootView, id);
      if (tvChongkai == null) {
        break missingId;
      }

      id = R.id.tv_huiqi;
      LinearLayout tvHuiqi = ViewBindings.findChildViewById(rootView, id);
      if (tvHuiqi == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      LinearLayout tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      // Reached only when all fifteen views were found; the root cast happens last, so a wrong
      // root type shows up after every child check has passed.
      return new ActivityChessBinding((RelativeLayout) rootView, FeedAdGame, bannerAdGame,
          bgmusicImg, gameBoard, gameProgress, hostImage, linDter, linter, mRestart, mainMenuBgmusic,
          myTopbar, playerImg, tvChongkai, tvHuiqi, tvSetting);
    }
    // Example: if the first three views exist but game_board does not, id still holds
    // R.id.game_board and the message ends with its full name in package:id/game_board form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

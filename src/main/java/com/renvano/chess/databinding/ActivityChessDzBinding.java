/*
 * Binds the activity_chess_dz layout to twenty-one typed fields: inflate builds the tree and
 * forwards its root to bind, which fetches each child id in a fixed order and, once all are
 * present, calls the private constructor with them and the root as a RelativeLayout. The child set
 * overlaps the activity_chess binding but has no feed ad container and adds bt_left, bt_right,
 * game_result, tv_heqi, tv_lose, type_image and user_linear. A missing child ends binding with a
 * NullPointerException, so a constructed binding never holds a null field.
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

/**
 * Instances are made only through bind, since the constructor is private, and all fields are
 * final, so a binding stays tied to the one tree it was built from.
 */
public final class ActivityChessDzBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bannerAdGame;

  @NonNull
  public final ImageView bgmusicImg;

  @NonNull
  public final ImageView btLeft;

  @NonNull
  public final ImageView btRight;

  @NonNull
  public final GameBoardView gameBoard;

  @NonNull
  public final ProgressBar gameProgress;

  /**
   * Result panel typed as RelativeLayout; bind casts the view with id game_result to this class.
   */
  @NonNull
  public final RelativeLayout gameResult;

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
   * Kept as a generic View, so any widget class under my_topbar satisfies the lookup.
   */
  @NonNull
  public final View myTopbar;

  @NonNull
  public final ImageView playerImg;

  @NonNull
  public final LinearLayout tvChongkai;

  @NonNull
  public final LinearLayout tvHeqi;

  @NonNull
  public final LinearLayout tvHuiqi;

  @NonNull
  public final LinearLayout tvLose;

  @NonNull
  public final LinearLayout tvSetting;

  @NonNull
  public final ImageView typeImage;

  @NonNull
  public final LinearLayout userLinear;

  /**
   * Parameter order must match the call at the end of bind, since most arguments are ImageView or
   * LinearLayout and a swapped pair would still compile.
   */
  private ActivityChessDzBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bannerAdGame, @NonNull ImageView bgmusicImg, @NonNull ImageView btLeft,
      @NonNull ImageView btRight, @NonNull GameBoardView gameBoard,
      @NonNull ProgressBar gameProgress, @NonNull RelativeLayout gameResult,
      @NonNull ImageView hostImage, @NonNull LinearLayout linDter, @NonNull LinearLayout linter,
      @NonNull LinearLayout mRestart, @NonNull LinearLayout mainMenuBgmusic, @NonNull View myTopbar,
      @NonNull ImageView playerImg, @NonNull LinearLayout tvChongkai, @NonNull LinearLayout tvHeqi,
      @NonNull LinearLayout tvHuiqi, @NonNull LinearLayout tvLose, @NonNull LinearLayout tvSetting,
      @NonNull ImageView typeImage, @NonNull LinearLayout userLinear) {
    this.rootView = rootView;
    this.bannerAdGame = bannerAdGame;
    this.bgmusicImg = bgmusicImg;
    this.btLeft = btLeft;
    this.btRight = btRight;
    this.gameBoard = gameBoard;
    this.gameProgress = gameProgress;
    this.gameResult = gameResult;
    this.hostImage = hostImage;
    this.linDter = linDter;
    this.linter = linter;
    this.mRestart = mRestart;
    this.mainMenuBgmusic = mainMenuBgmusic;
    this.myTopbar = myTopbar;
    this.playerImg = playerImg;
    this.tvChongkai = tvChongkai;
    this.tvHeqi = tvHeqi;
    this.tvHuiqi = tvHuiqi;
    this.tvLose = tvLose;
    this.tvSetting = tvSetting;
    this.typeImage = typeImage;
    this.userLinear = userLinear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChessDzBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without a parent, leaving the root detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChessDzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching happens below by hand so the returned view is
    // the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_chess_dz, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChessDzBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Failed lookups jump to the code after this block with id still naming the failed resource.
    missingId: {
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

      id = R.id.bt_left;
      // If bt_left is the first absent view, the two lookups before it succeed, id is
      // R.id.bt_left, and the thrown message names that entry.
      ImageView btLeft = ViewBindings.findChildViewById(rootView, id);
      if (btLeft == null) {
        break missingId;
      }

      id = R.id.bt_right;
      ImageView btRight = ViewBindings.findChildViewById(rootView, id);
      if (btRight == null) {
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

      id = R.id.game_result;
      // Assigning to a RelativeLayout variable casts the found view, so a different class at
      // game_result throws ClassCastException instead of being reported as missing.
      RelativeLayout gameResult = ViewBindings.findChildViewById(rootView, id);
      if (gameResult == null) {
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

      id = R.id.tv_heqi;
      LinearLayout tvHeqi = ViewBindings.findChildViewById(rootView, id);
      if (tvHeqi == null) {
        break missingId;
      }

      id = R.id.tv_huiqi;
      LinearLayout tvHuiqi = ViewBindings.findChildViewById(rootView, id);
      if (tvHuiqi == null) {
        break missingId;
      }

      id = R.id.tv_lose;
      LinearLayout tvLose = ViewBindings.findChildViewById(rootView, id);
      if (tvLose == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      LinearLayout tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.type_image;
      ImageView typeImage = ViewBindings.findChildViewById(rootView, id);
      if (typeImage == null) {
        break missingId;
      }

      id = R.id.user_linear;
      LinearLayout userLinear = ViewBindings.findChildViewById(rootView, id);
      if (userLinear == null) {
        break missingId;
      }

      // Runs only after all twenty-one lookups return non-null; the cast of rootView to
      // RelativeLayout is the last check.
      return new ActivityChessDzBinding((RelativeLayout) rootView, bannerAdGame, bgmusicImg,
          btLeft, btRight, gameBoard, gameProgress, gameResult, hostImage, linDter, linter,
          mRestart, mainMenuBgmusic, myTopbar, playerImg, tvChongkai, tvHeqi, tvHuiqi, tvLose,
          tvSetting, typeImage, userLinear);
    }
    // getResourceName turns the numeric id into the package:type/entry form used in the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of inflate and bind never get a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

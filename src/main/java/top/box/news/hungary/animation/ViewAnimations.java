/*
 * Entrance animations for list items. animateItem picks one effect by mode: 1 slides up from
 * below, 2 fades in, 3 slides in from the left and 4 from the right; any other mode leaves the
 * view untouched. Each effect first makes the view transparent and offset, then starts an
 * AnimatorSet whose delay grows with the item's position, so consecutive items appear one after
 * another. A position of -1 is treated as a demo run with a fixed delay and a longer duration.
 */
package top.box.news.hungary.animation;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public class ViewAnimations {

    private static void slideInFromBottom(View view, int position) {
        boolean isDemo = position == -1;
        // Adding one keeps the first item from starting at once: position 0 waits 150ms and
        // position 3 waits 600ms.
        int animChildPosition = position + 1;

        // Initial states.
        view.setTranslationY(isDemo ? 800 : 500);
        view.setAlpha(0f);

        // 将动画设置为平移和淡入
        AnimatorSet animSet = new AnimatorSet();
        ObjectAnimator animSlide = ObjectAnimator.ofFloat(view, "translationY", isDemo ? 800 : 500, 0);
        // Given one value, the animator runs from the current alpha, just set to 0, up to 1. It
        // has no delay, so the fade begins while the slide is still waiting.
        ObjectAnimator animFadeIn = ObjectAnimator.ofFloat(view, "alpha", 1);

        // 以交错(互动)的方式运行动画
        animSlide.setStartDelay(isDemo ? 0 : animChildPosition * 150L);
        // A demo slide lasts 450ms; a list item's slide lasts 150ms.
        animSlide.setDuration(150 * (isDemo ? 3 : 1));
        animSet.playTogether(animSlide, animFadeIn);

        // 启动动画！
        animSet.start();
    }


    private static void fadeIn(View view, int position) {
        boolean isDemo = position == -1;

        // Initial state.
        view.setAlpha(0f);

        // 将动画设置为淡入
        AnimatorSet animSet = new AnimatorSet();
        // The three values make the alpha pass 0.5 halfway through.
        ObjectAnimator animFadeIn = ObjectAnimator.ofFloat(view, "alpha", 0f, 0.5f, 1f);

        ObjectAnimator animFadeOut = ObjectAnimator.ofFloat(view, "alpha", 0);

        animFadeOut.start();

        // The delay is a third of 500ms per step: position 0 waits 166ms and position 2 waits
        // 500ms, while a demo waits 250ms.
        animFadeIn.setStartDelay(isDemo ? 250 : (position + 1) * 500L / 3);
        animFadeIn.setDuration(500);
        animSet.play(animFadeIn);

        // 启动动画！
        animSet.start();
    }

    private static void slideInFromLeft(View view, int position) {
        boolean isDemo = position == -1;
        int animChildPosition = position + 1;

        // Initial states.
        view.setTranslationX(-400);
        view.setAlpha(0f);

        // 将动画设置为平移和淡入
        AnimatorSet animSet = new AnimatorSet();
        ObjectAnimator animSlide = ObjectAnimator.ofFloat(view, "translationX", -400, 0);
        ObjectAnimator animFadeIn = ObjectAnimator.ofFloat(view, "alpha", 1);

        // 以交错(互动)的方式运行动画
        ObjectAnimator animFadeOut = ObjectAnimator.ofFloat(view, "alpha",  0);
        animFadeOut.start();

        // A demo slide waits 150ms and lasts 300ms, unlike the bottom slide's immediate 450ms
        // demo.
        animSlide.setStartDelay(isDemo ? 150 : animChildPosition * 150L);
        animSlide.setDuration(150 * (isDemo ? 2 : 1));
        animSet.playTogether(animSlide, animFadeIn);

        // 开始动画！
        animSet.start();
    }

    private static void slideInFromRight(View view, int position) {
        boolean isDemo = position == -1;
        int animChildPosition = position + 1;

        // Initial states.
        view.setTranslationX(view.getX() + 400);
        view.setAlpha(0f);

        // 将动画设置为平移和淡入
        AnimatorSet animSet = new AnimatorSet();
        // The start value is read back from the translation set above, so the slide covers the
        // view's x position plus 400 pixels.
        ObjectAnimator animSlide = ObjectAnimator.ofFloat(view, "translationX", view.getTranslationX(), 0);
        ObjectAnimator animFadeIn = ObjectAnimator.ofFloat(view, "alpha", 1);

        // 以交错(互动)的方式运行动画

        ObjectAnimator animFadeOut = ObjectAnimator.ofFloat(view, "alpha",  0);
        animFadeOut.start();

        animSlide.setStartDelay(isDemo ? 150 : animChildPosition * 150L);
        animSlide.setDuration(150 * (isDemo ? 2 : 1));
        animSet.playTogether(animSlide, animFadeIn);

        // 开始动画！
        animSet.start();
    }

    public static void animateItem(View view, int position,  int animationMode) {
        switch (animationMode) {
            case 1:
                slideInFromBottom(view, position);
                break;
            case 2:
                fadeIn(view, position);
                break;
            case 3:
                slideInFromLeft(view, position);
                break;
            case 4:
                slideInFromRight(view, position);
                break;
        }
    }
}

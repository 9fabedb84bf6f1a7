/*
 * Listens for animation events for a SwipeRefreshLayout, sending each of the three
 * AnimationListener callbacks to handleAnimation with its own fixed id. Only case 2180 has an
 * effect. Depending on the layout's H flag, it either starts c at alpha 0xFF and records n's top
 * in t, or it calls Qqj(50535) on the layout.
 */
package app.ui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.animation.Animation;

public class SwipeRefreshAnimationListener implements Animation.AnimationListener {

    public final SwipeRefreshLayout refreshLayout;

    public SwipeRefreshAnimationListener(SwipeRefreshLayout layout) {
        refreshLayout = layout;
    }

    private Object handleAnimation(int id, Object... args) {
      switch (id % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
        case 2180:
          if(refreshLayout.H){
            refreshLayout.c.setAlpha(0xFF);
            refreshLayout.c.start();
            // onRefresh is called only when q is set and K is non-null.
            if(refreshLayout.q && refreshLayout.K != null){
              refreshLayout.K.onRefresh();
            }
            refreshLayout.t= refreshLayout.n.getTop();
          }else{
            refreshLayout.Qqj(50535);
          }
          return null;
        case 2183:
          return null;
        case 2187:
          return null;
      }
        return null;
    }

    public Object dispatch(int id, Object... args) {
          return handleAnimation(id,args);
    }

    @Override public void onAnimationStart(Animation animation) {handleAnimation(134823,animation);}

    @Override public void onAnimationEnd(Animation animation) {handleAnimation(273768,animation);}

    @Override public void onAnimationRepeat(Animation animation) {handleAnimation(248507,animation);}


}

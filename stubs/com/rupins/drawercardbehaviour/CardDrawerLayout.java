// Stand-in for the third-party card drawer layout, which no registry here serves: a DrawerLayout
// that, as a drawer slides open, turns the content into a raised card beside it, by the card
// settings of that drawer's absolute gravity.
package com.rupins.drawercardbehaviour;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.drawerlayout.widget.DrawerLayout;

import java.util.HashMap;

public class CardDrawerLayout extends DrawerLayout {
    public final HashMap<Integer, CardSettings> settings = new HashMap<>();

    public CardDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        addDrawerListener(new SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(View drawer, float offset) {
                shapeContent(drawer, offset);
            }
        });
    }

    /** The absolute gravity, LEFT or RIGHT, of a drawer gravity such as START. */
    public int absoluteGravity(int gravity) {
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    private void shapeContent(View drawer, float offset) {
        int gravity = absoluteGravity(((LayoutParams) drawer.getLayoutParams()).gravity);
        CardSettings card = settings.get(gravity);
        View content = getChildAt(0);
        if (card == null || content == drawer) {
            return;
        }
        setScrimColor(card.scrimColor);
        drawer.setElevation(card.drawerElevation);
        float scale = 1 - (1 - card.scale) * offset;
        content.setPivotX(gravity == Gravity.LEFT ? 0 : content.getWidth());
        content.setPivotY(content.getHeight() / 2f);
        content.setScaleX(scale);
        content.setScaleY(scale);
        content.setTranslationX((gravity == Gravity.LEFT ? 1 : -1) * drawer.getWidth() * offset);
        content.setElevation(card.elevation * offset);
        float radius = card.radius * offset;
        content.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        content.setClipToOutline(true);
    }

    /** Card settings of one drawer; radius and elevation are the content's. */
    public class CardSettings {
        public float scale = 1f;
        public int scrimColor = 0x99000000;
        public float radius;
        public float drawerElevation;
        public float elevation;
    }
}

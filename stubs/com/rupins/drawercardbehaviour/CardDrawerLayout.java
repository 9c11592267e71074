// Stand-in for the third-party card drawer layout, which no registry here serves: a DrawerLayout
// that, as a drawer slides open, turns the content into a raised card beside it. J holds the card
// settings of each drawer, keyed by its absolute gravity (y).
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
    public final HashMap<Integer, a_2> J = new HashMap<>();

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
    public int y(int gravity) {
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    private void shapeContent(View drawer, float offset) {
        int gravity = y(((LayoutParams) drawer.getLayoutParams()).gravity);
        a_2 card = J.get(gravity);
        View content = getChildAt(0);
        if (card == null || content == drawer) {
            return;
        }
        setScrimColor(card.b);
        drawer.setElevation(card.d);
        float scale = 1 - (1 - card.a) * offset;
        content.setPivotX(gravity == Gravity.LEFT ? 0 : content.getWidth());
        content.setPivotY(content.getHeight() / 2f);
        content.setScaleX(scale);
        content.setScaleY(scale);
        content.setTranslationX((gravity == Gravity.LEFT ? 1 : -1) * drawer.getWidth() * offset);
        content.setElevation(card.e * offset);
        float radius = card.c * offset;
        content.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        content.setClipToOutline(true);
    }

    /** Card settings of one drawer: a content scale, b scrim colour, c corner radius, d drawer elevation, e content elevation. */
    public class a_2 {
        public float a = 1f;
        public int b = 0x99000000;
        public float c;
        public float d;
        public float e;
    }
}

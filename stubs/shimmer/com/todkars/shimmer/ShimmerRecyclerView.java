/*
 * Stand-in for com.todkars.shimmer.ShimmerRecyclerView (the shimmer-recyclerview library), written
 * for newshop because no package registry serves that library. It has only what the app uses: the
 * constructors that layout inflation calls, and showShimmer()/hideShimmer().
 *
 * While the shimmer is shown the list holds a few static placeholder rows instead of the app's
 * adapter: the layout named by app:shimmer_recycler_layout on the view if the layout sets it, else
 * plain grey boxes. There is no animation. hideShimmer() puts back the app's adapter, including one
 * the app set while the placeholder was showing.
 */
package com.todkars.shimmer;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

// RecyclerView's own setAdapter takes a raw Adapter, so the override and the kept adapter do too.
@SuppressWarnings("rawtypes")
public class ShimmerRecyclerView extends RecyclerView {

    private static final int PLACEHOLDER_COUNT = 6;
    private static final int PLACEHOLDER_COLOR = 0xFFE0E0E0;

    /** Layout resource of one placeholder row, or 0 for a grey box. */
    private int placeholderLayout;
    private boolean shimmerShown;
    /** The app's adapter, kept aside while the placeholder is shown. */
    private Adapter realAdapter;
    /** The layout manager added by showShimmer() when the app had set none yet. */
    private LayoutManager addedLayoutManager;

    public ShimmerRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        placeholderLayout = readPlaceholderLayout(attrs);
    }

    public ShimmerRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        placeholderLayout = readPlaceholderLayout(attrs);
    }

    /** Replaces the list's rows by placeholder rows until hideShimmer(). */
    public void showShimmer() {
        if (shimmerShown) {
            return;
        }
        realAdapter = getAdapter();
        if (getLayoutManager() == null) {
            addedLayoutManager = new LinearLayoutManager(getContext());
            setLayoutManager(addedLayoutManager);
        }
        shimmerShown = true;
        super.setAdapter(new PlaceholderAdapter());
    }

    /** Removes the placeholder rows and shows the app's adapter again. */
    public void hideShimmer() {
        if (!shimmerShown) {
            return;
        }
        shimmerShown = false;
        if (addedLayoutManager != null && getLayoutManager() == addedLayoutManager) {
            setLayoutManager(null);
        }
        addedLayoutManager = null;
        Adapter adapter = realAdapter;
        realAdapter = null;
        super.setAdapter(adapter);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        if (shimmerShown) {
            // Shown by hideShimmer().
            realAdapter = adapter;
        } else {
            super.setAdapter(adapter);
        }
    }

    /** Reads app:shimmer_recycler_layout by its name, so no styleable of this stand-in is needed. */
    private static int readPlaceholderLayout(@Nullable AttributeSet attrs) {
        if (attrs == null) {
            return 0;
        }
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("shimmer_recycler_layout".equals(attrs.getAttributeName(i))) {
                return attrs.getAttributeResourceValue(i, 0);
            }
        }
        return 0;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private final class PlaceholderAdapter extends Adapter<ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view;
            if (placeholderLayout != 0) {
                view = LayoutInflater.from(parent.getContext())
                        .inflate(placeholderLayout, parent, false);
            } else {
                view = greyBox(parent.getContext());
            }
            return new ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return PLACEHOLDER_COUNT;
        }

        private View greyBox(Context context) {
            View box = new View(context);
            GradientDrawable background = new GradientDrawable();
            background.setColor(PLACEHOLDER_COLOR);
            background.setCornerRadius(dp(8));
            box.setBackground(background);
            LayoutManager layoutManager = getLayoutManager();
            boolean horizontal = layoutManager != null && layoutManager.canScrollHorizontally();
            LayoutParams params = horizontal
                    ? new LayoutParams(dp(120), dp(120))
                    : new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(80));
            params.setMargins(dp(4), dp(4), dp(4), dp(4));
            box.setLayoutParams(params);
            return box;
        }
    }
}

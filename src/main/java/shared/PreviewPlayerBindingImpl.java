/*
 * Data binding for one player tile in a team preview: a circular role badge, a player image and a
 * name label, all driven by a single PreviewPlayerInfo variable. setPlayerInfo or invalidateAll
 * sets a bit and requests a rebind. When either bit is present, executeBindings derives the text,
 * colours, background and badge visibility from the info and writes them all to the views. The
 * home-team flag picks between two colour and background sets, and whether a highlight is present
 * decides if the badge shows. No observable fields are registered, so changes inside the info
 * reach the views only when the info is set again or the binding is invalidated.
 */
package shared;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.app.dream11.model.PlayerRole;
import com.app.dream11.teamselection.teampreivew.PreviewPlayerInfo;
import com.app.dream11.ui.CircularTextView;
import com.app.dream11.ui.TeamPreviewImageView;
import com.garmeza.design.textview.D11TextView;

import o.PlayerPreviewBinding;

public class PreviewPlayerBindingImpl extends PlayerPreviewBinding {
    /**
     * With no included layouts and no id-only views, mapBindings resolves all four slots from
     * binding tags alone.
     */
    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = null;
    private long dirtyFlags;

    public PreviewPlayerBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, includedLayouts, viewsWithIds));
    }

    private PreviewPlayerBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 0 tells the base class there are no observable fields to watch, which is why
        // onFieldChange returns false.
        super(dataBindingComponent, view, 0, (CircularTextView) objArr[2], (TeamPreviewImageView) objArr[1], (D11TextView) objArr[3]);
        this.dirtyFlags = -1;
        this.circleText.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.playerImage.setTag(null);
        this.nameText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 on its own passes the mask 3 in executeBindings, so a full invalidation
            // redraws every view even when playerInfo is null.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        if (62 != i) {
            return false;
        }
        setPlayerInfo((PreviewPlayerInfo) obj);
        return true;
    }

    public void setPlayerInfo(PreviewPlayerInfo previewPlayerInfo) {
        this.playerInfo = previewPlayerInfo;
        synchronized (this) {
            // Bit 1 marks the variable change; passing the same object again still forces a full
            // redraw, because nothing compares it with the old one.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    // Flag 1: player info changed, flag 2: everything invalidated.
    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PreviewPlayerInfo previewPlayerInfo = this.playerInfo;
        String shortName = null;
        // This is nonzero when bit 1, bit 2 or both are set; after invalidateAll, for example, 2 &
        // 3 = 2.
        long changed = dirty & 3;
        String title;
        Drawable drawable;
        int visibility;
        int bgColor;
        int titleColor;
        int labelColor;
        if (changed != 0) {
            PlayerRole highlight;
            boolean isHomeTeam;
            // A null info is handled like an away player without a highlight: the title and short
            // name stay null, the away colours and background are chosen, and the badge is hidden.
            if (previewPlayerInfo != null) {
                highlight = previewPlayerInfo.getHighlight();
                title = previewPlayerInfo.getTitle();
                isHomeTeam = previewPlayerInfo.isHomeTeam();
            } else {
                highlight = null;
                title = null;
                isHomeTeam = false;
            }
            if (changed != 0) {
                if (isHomeTeam) {
                    dirty |= 8L | 0x20L | 0x200L | 2048L;
                } else {
                    dirty |= 4L | 0x10L | 0x100L | 1024L;
                }
            }
            if (highlight != null) {
                shortName = highlight.getShortName();
            }
            boolean noHighlight = highlight == null;
            // The fill and label colours swap between sides: a home badge gets a white fill and a
            // coloured label, while an away badge gets a coloured fill and a white label, which is
            // also used for the stroke.
            bgColor = isHomeTeam ? getColorFromResource(this.circleText, com.alralin.commons.R.color.white)
                    : getColorFromResource(this.circleText, 2131099716);
            drawable = isHomeTeam
                    ? AppCompatResources.getDrawable(this.nameText.getContext(),
                    com.app.dream11Pro.R.drawable.preview_home_title_background)
                    : AppCompatResources.getDrawable(this.nameText.getContext(),
                    com.app.dream11Pro.R.drawable.preview_away_title_background);
            labelColor = isHomeTeam ? getColorFromResource(this.circleText, 2131099706)
                    : getColorFromResource(this.circleText, com.alralin.commons.R.color.white);
            titleColor = isHomeTeam ? getColorFromResource(this.nameText, 2131099880)
                    : getColorFromResource(this.nameText, 2131099904);
            if ((dirty & 3) != 0) {
                dirty = noHighlight ? dirty | 128 : dirty | 64;
            }
            // The role badge shows only when a highlight exists.
            visibility = noHighlight ? View.GONE : View.VISIBLE;
        } else {
            // These defaults never reach the views, because this branch runs only when dirty & 3
            // is 0, the same test that guards the writes below.
            title = null;
            drawable = null;
            visibility = 0;
            bgColor = 0;
            titleColor = 0;
            labelColor = 0;
        }
        if ((dirty & 3) != 0) {
            TextViewBindingAdapter.setText(this.circleText, shortName);
            this.circleText.setTextColor(labelColor);
            ViewVisibilityAdapter.setVisibility(this.circleText, visibility);
            CircularTextView.setBgColorInt(this.circleText, bgColor);
            CircularTextView.setStrokeColor(this.circleText, labelColor);
            // The image view receives the whole info object, which may be null.
            TeamPreviewImageView.bindPlayerInfo(this.playerImage, previewPlayerInfo);
            ViewBindingAdapter.setBackground(this.nameText, drawable);
            TextViewBindingAdapter.setText(this.nameText, title);
            this.nameText.setTextColor(titleColor);
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // With no observable fields registered, no field change can require a rebind.
        return false;
    }
}

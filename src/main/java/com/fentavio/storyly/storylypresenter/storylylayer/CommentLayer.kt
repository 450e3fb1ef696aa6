/*
 * Draws a story layer that shows a compact comment card and, on tap, opens a full-screen blurred
 * panel where the viewer types and sends a comment. setupLayer sizes the card from the safe frame
 * and the per-size tables, then calls setupCommentPanel, which attaches a full-screen overlay to
 * the layer's grandparent and builds the panel, input and send button inside it. openCommentPanel,
 * sendComment and hideCommentPanel run animations that share the animating flag, so an open or
 * close asked for while one is running is ignored. Results leave through the lateinit callbacks,
 * which the host must set before setupLayer runs or the user taps. Sending shows the tick and
 * closes the panel only once the host invokes the completion it is handed.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView

import com.fentavio.storyly.R
import com.fentavio.storyly.analytics.AnalyticsEvent
import com.fentavio.storyly.util.ui.CommentEditText
import com.fentavio.storyly.util.ui.StoryContentView
import com.fentavio.storyly.util.ui.blur.BlurView

import common.BlurController
import common.CardDrawable
import common.ColorValue
import common.CommentLayerData
import common.ReactionPayload
import common.SafeFrame
import common.StorylyConfig
import common.StorylyLayerItem
import common.applyFontStyle
import common.colorWithAlpha
import common.createCornerDrawable
import common.createRoundedDrawable
import common.screenBounds
import common.setupLayerView
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Layer views are created lazily once and reused; each setupLayer call first detaches them all
 * through resetLayer, so the layer can be laid out again for a new frame.
 */
internal class CommentLayer(context: Context, private val config: StorylyConfig) : LayerBase(context) {

    /**
     * Asked when the panel starts opening; a non-null bitmap becomes the overlay background, so
     * the blur has the story image to work on.
     */
    internal lateinit var onExtractBackgroundBitmap: () -> Bitmap?
    internal lateinit var onUserInteractionStarted: () -> Unit
    /**
     * Arguments are the event, this layer's item, an optional payload, optional extra JSON and an
     * optional completion; only CommentSent passes a completion, and it ignores its Boolean.
     */
    internal lateinit var onUserReaction: (AnalyticsEvent, StorylyLayerItem, ReactionPayload?, JsonObject?, ((Boolean) -> Unit)?) -> Unit
    /**
     * Posted 100 ms after the close animation ends, so the host resumes only once the panel is
     * hidden and the send button is reset.
     */
    internal lateinit var onUserInteractionEnded: () -> Unit

    /**
     * Must be assigned before setupLayer; reading a lateinit property that was never set throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var storylyLayer: CommentLayerData

    /**
     * True while an open or close animation runs; openCommentPanel and hideCommentPanel return
     * without doing anything while it is set.
     */
    private var animating: Boolean = false
    /**
     * Holds the endless spin of the send icon so showSentState and resetSendButton can cancel it.
     */
    private var loadingAnimator: AnimatorSet? = null
    /**
     * Holds the send-button collapse so resetSendButton can cancel it; it clears itself when it
     * ends.
     */
    private var toggleAnimator: AnimatorSet? = null

    // Size tables, indexed by the layer's size
    private val defaultMessageFontSize: Float = 0.82f
    /**
     * Each table is read through storylyLayer.valueForSize and then scaled by layerWidth /
     * referenceWidth or layerHeight / referenceHeight, so values are in reference units, not
     * pixels.
     */
    private val textHeights: Array<Float> = arrayOf(15.51f, 19.09f, 23.87f)
    private val defaultMessageFontSizeFillToShrink: Float = 0.75f
    private val messageTextScales: Array<Float> = arrayOf(0.85f, 0.88f, 0.85f)
    private val referenceWidths: Array<Float> = arrayOf(205f, 256f, 320f)
    private val referenceHeightsWithMessage: Array<Float> = arrayOf(122f, 141f, 178.75f)
    private val referenceHeights: Array<Float> = arrayOf(77f, 93.4f, 118.75f)
    private val cornerRadii: Array<Float> = arrayOf(17.92f, 22.38f, 27.97f)
    private val insets: Array<Float> = arrayOf(1f, 1.4f, 1.75f)
    private val bottomPaddings: Array<Float> = arrayOf(13f, 17f, 21.5f)
    private val horizontalPaddings: Array<Float> = arrayOf(13f, 16f, 20f)
    private val topPaddings: Array<Float> = arrayOf(13f, 16f, 20f)
    private val minMessageHeights: Array<Float> = arrayOf(32f, 38f, 48f)
    private val inputHeights: Array<Float> = arrayOf(35f, 40f, 52f)
    private val borderWidths: Array<Float> = arrayOf(1f, 1.6f, 2f)
    /**
     * Panel measurements are written as multiples of this width; dividing by it turns a design
     * value into pixels for the real panel width.
     */
    private val dimenBase: Float = 296f
    private val defaultMargin: Int = 6
    private val defaultBlurRadius: Float = 15f
    private val defaultBlurBackgroundColor: Int = Color.parseColor("#1e1e1e66")

    /**
     * Used to delay clearing focus and the end-of-interaction callback without blocking the close
     * animation.
     */
    private val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    private val contentContainer: RelativeLayout by lazy { RelativeLayout(context) }

    private val sheetContainer: FrameLayout by lazy { FrameLayout(context) }

    private val containerFrameSheet: RelativeLayout by lazy { RelativeLayout(context) }

    private val sheetLayout: RelativeLayout by lazy { RelativeLayout(context) }

    private val linearLayout: LinearLayout by lazy { LinearLayout(context) }

    private val messageView: AppCompatTextView by lazy {
        AppCompatTextView(context).apply { id = View.generateViewId() }
    }

    private val titleViewText: AppCompatTextView by lazy { AppCompatTextView(context) }

    /**
     * The full-screen host for the overlay; it is added to the grandparent RelativeLayout rather
     * than to this layer so it can cover the whole story.
     */
    private val storyContentView: StoryContentView by lazy(ScrollViewFactory(context))

    // Full screen container behind the panel, hidden until the panel opens
    private val backgroundContainer: RelativeLayout by lazy {
        RelativeLayout(context).apply { visibility = View.INVISIBLE }
    }

    /**
     * Blurs what lies behind the panel; it is attached to backgroundContainer and holds the panel
     * as its child.
     */
    private val blur: BlurView by lazy { BlurView(context) }

    /**
     * Starts invisible; its visibility decides whether open or close actually runs.
     */
    private val panel: RelativeLayout by lazy {
        RelativeLayout(context).apply { visibility = View.INVISIBLE }
    }

    private val messageViewText: AppCompatTextView by lazy {
        AppCompatTextView(context).apply { id = View.generateViewId() }
    }

    private val commentInput: CommentEditText by lazy {
        CommentEditText(context).apply { id = View.generateViewId() }
    }

    private val sendButtonContainer: FrameLayout by lazy { FrameLayout(context) }

    private val sendIcon: ImageView by lazy { ImageView(context) }

    /**
     * Most lines the comment input holds; LineLimitWatcher drops the character that goes past it.
     */
    val maxLines: Int = 4

    /**
     * Gives outside code the input view, for example to react to keyboard changes.
     */
    fun editTextOf(): CommentEditText = commentInput

    fun panelLayoutOf(): RelativeLayout = panel

    /**
     * Closes with the plain slide-down animation, the same as dismissInteraction.
     */
    fun hidePanel() = hideCommentPanel(false)

    init {
        setupLayerView(this)
    }

    /**
     * Null when the layer is not inside a FrameLayout, which makes parentLayout null too.
     */
    private val containerFrame: FrameLayout?
        get() = this.parent as? FrameLayout

    /**
     * The layer's grandparent, used only when it is a RelativeLayout; the overlay is added to and
     * removed from it.
     */
    private fun parentLayout(): RelativeLayout? = containerFrame?.parent?.let { it as? RelativeLayout }

    override fun setupLayer(safeFrame: SafeFrame) {
        // Views are reused between calls, and adding a view that already has a parent throws, so
        // every container is emptied first.
        resetLayer()

        val frameWidth = safeFrame.width
        val frameHeight = safeFrame.height
        // Item width and height are percentages of the safe frame: a 1080 px wide frame and width
        // 50 give a 540 px layer.
        val layerWidth: Float = frameWidth * (storylyLayerItem.width / 100f)
        val layerHeight: Float = storylyLayerItem.height / 100f * frameHeight
        val referenceWidth = storylyLayer.valueForSize(referenceWidths)
        // A card with a message uses a taller reference height, so every vertical table value
        // comes out smaller for the same layer height.
        val referenceHeight = if (storylyLayer.hasMessage()) {
            storylyLayer.valueForSize(referenceHeightsWithMessage)
        } else {
            storylyLayer.valueForSize(referenceHeights)
        }

        val lp = LayerBase.positionLayoutParams(
            FrameLayout.LayoutParams(layerWidth.roundToInt(), layerHeight.roundToInt()),
            storylyLayerItem.position.x,
            storylyLayerItem.position.y,
            safeFrame.x,
            safeFrame.y
        )
        layoutParams = lp

        // The default card opens the panel on tap; a customized card gets no click listener here.
        if (!storylyLayer.isCustomized()) {
            setOnClickListener { openCommentPanel() }
        }

        addView(contentContainer, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))

        // Example: a picked padding of 16 against a reference width of 256 on a 512 px layer gives
        // 32 px; toInt truncates where the inset uses roundToInt.
        val horizontalPadding = (storylyLayer.valueForSize(horizontalPaddings) * layerWidth / referenceWidth).toInt()
        val topPadding = (storylyLayer.valueForSize(topPaddings) * layerHeight / referenceHeight).toInt()
        val bottomPadding = (storylyLayer.valueForSize(bottomPaddings) * layerHeight / referenceHeight).toInt()
        val cardHeight = layerHeight.roundToInt()
        val inset = (storylyLayer.valueForSize(insets) * layerWidth / referenceWidth).roundToInt()
        val cornerRadius = storylyLayer.valueForSize(cornerRadii) * layerWidth / referenceWidth

        var inputHeight = (storylyLayer.valueForSize(inputHeights) * layerHeight / referenceHeight).roundToInt()
        // With a header height percentage the input height follows the frame instead: a 2000 px
        // frame at 10 gives 200 px, less the inset, e.g. 197.
        if (storylyLayer.isCustomized()) {
            storylyLayer.headerHeightPercent?.let {
                inputHeight = (frameHeight * (it.toFloat() / 100f)).roundToInt() - inset
            }
        }

        // The card is shrunk by one inset on each side and moved down by one inset, so the
        // drawable border fits inside the layer.
        val doubleInset = inset * 2

        // Card
        val cardParams = RelativeLayout.LayoutParams(
            lp.width - doubleInset,
            cardHeight - doubleInset
        )
        cardParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        cardParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        cardParams.topMargin = inset

        // sheetLayout is only added for customized cards, where it sits under containerFrameSheet
        // with the same size and position.
        sheetLayout.background = CardDrawable(
            cornerRadius,
            bottomPadding,
            inset,
            (storylyLayer.cardColor ?: ColorValue(colorWithAlpha(storylyLayer.textColor().value, storylyLayer.cardAlpha))).value,
            storylyLayer.backgroundColor().value
        )

        containerFrameSheet.background = CardDrawable(
            cornerRadius,
            bottomPadding,
            inset,
            (storylyLayer.cardColor ?: ColorValue(colorWithAlpha(storylyLayer.textColor().value, storylyLayer.cardAlpha))).value,
            if (storylyLayer.isCustomized()) storylyLayer.inputBackgroundColor().value else storylyLayer.backgroundColor().value
        )

        if (storylyLayer.isCustomized()) {
            contentContainer.addView(sheetLayout, cardParams)
        }
        // Added after sheetLayout, so in customized cards it is drawn on top.
        contentContainer.addView(containerFrameSheet, cardParams)

        // Message
        val messageTextHeight: Float = textHeight(true, referenceHeight, layerHeight)
        if (storylyLayer.hasMessage()) {
            val minMessageHeight = storylyLayer.valueForSize(minMessageHeights) * layerHeight / referenceHeight
            // Customized cards give the message whatever height the input leaves; otherwise it
            // gets two text lines, but never less than the scaled minimum, e.g. max(2 × 20, 38) =
            // 40.
            val messageHeight = if (storylyLayer.isCustomized()) {
                layerHeight.toInt() - inputHeight
            } else {
                max(2f * messageTextHeight, minMessageHeight).roundToInt()
            }

            val messageParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                messageHeight
            )
            messageParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
            messageParams.addRule(RelativeLayout.CENTER_HORIZONTAL)

            // The default card indents the message by inset plus padding; customized cards indent
            // by the inset alone and pad the text inside the view instead.
            if (!storylyLayer.isCustomized()) {
                val sideMargin = inset + horizontalPadding
                messageParams.setMargins(
                    sideMargin,
                    inset + topPadding,
                    sideMargin,
                    0
                )
            } else {
                messageParams.setMargins(
                    inset,
                    inset,
                    inset,
                    0
                )
            }

            messageView.text = storylyLayer.text
            messageView.setLineHeight(messageTextHeight.toInt())
            // Font size follows the line height: a 40 px line gives 32.8 px text by default, or 30
            // px in customized cards.
            messageView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                messageView.lineHeight * (if (storylyLayer.isCustomized()) defaultMessageFontSizeFillToShrink else defaultMessageFontSize)
            )
            messageView.background = messageView.createCornerDrawable(
                storylyLayer.backgroundColor().value,
                cornerRadius, cornerRadius, 0f, 0f
            )
            messageView.typeface = config.layerStyling().typeface()
            messageView.applyFontStyle(!storylyLayer.isCustomized(), storylyLayer.isItalic)
            messageView.setTextColor(storylyLayer.textColor().value)

            if (storylyLayer.isCustomized()) {
                messageView.setPadding(horizontalPadding, 0, horizontalPadding, 0)
            }
            messageView.setLineSpacing(0f, 1.0f)

            containerFrameSheet.addView(messageView, messageParams)
        }

        // Title
        val titleTextHeight: Float = textHeight(false, referenceHeight, layerHeight)
        val borderWidth: Float = storylyLayer.valueForSize(borderWidths) * layerWidth / referenceWidth
        val inputHeightValue: Float = inputHeight.toFloat()

        val titleParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            inputHeight
        )
        titleParams.setMargins(
            horizontalPadding,
            0,
            horizontalPadding,
            0
        )

        val titleContainerParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        // When no message is added, the BELOW rule names a view that is not in this container, and
        // RelativeLayout ignores it, so the title area starts at the top.
        titleContainerParams.addRule(RelativeLayout.BELOW, messageView.id)
        titleContainerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)

        // Only the default card keeps a bottom gap under the input; customized cards pad the text
        // inside the title view instead.
        if (!storylyLayer.isCustomized()) {
            titleContainerParams.setMargins(0, 0, 0, bottomPadding)
        }

        titleViewText.setLineHeight(titleTextHeight.toInt())
        titleViewText.typeface = config.layerStyling().typeface()
        titleViewText.setTextColor(storylyLayer.inputTextColor().value)

        // Customized cards show the hint text without a pill background; default cards show the
        // placeholder in a rounded, bordered pill.
        if (storylyLayer.isCustomized()) {
            titleViewText.applyFontStyle(storylyLayer.isCustomized(), storylyLayer.isItalic)
            titleViewText.text = storylyLayer.hintText

            titleViewText.setLineSpacing(0f, 1.2f)

            // Without an explicit maximum, lines are how many title heights fit after the
            // paddings, at least one: (120 - 30 - 30) / 20 gives 3.
            titleViewText.maxLines = storylyLayer.maxLines?.toInt()
                ?: max((inputHeight - bottomPadding - topPadding) / titleTextHeight.roundToInt(), 1)

            titleViewText.setPadding(0, 0, 0, bottomPadding)
        } else {
            titleViewText.text = storylyLayer.placeholder

            val titleBackgroundDrawable = titleViewText.createRoundedDrawable(
                storylyLayer.inputBackgroundColor().value,
                inputHeightValue * 0.5f
            )
            titleBackgroundDrawable.setStroke(
                borderWidth.roundToInt(),
                (storylyLayer.borderColor ?: ColorValue(colorWithAlpha(storylyLayer.textColor().value, storylyLayer.borderAlpha))).value
            )

            titleViewText.background = titleBackgroundDrawable
            titleViewText.setLineSpacing(0f, 0f)
        }

        titleViewText.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextHeight * defaultMessageFontSizeFillToShrink)

        linearLayout.addView(titleViewText, titleParams)
        containerFrameSheet.addView(linearLayout, titleContainerParams)

        // Needs the layer already attached to its parents; otherwise setupCommentPanel finds no
        // grandparent and returns without building the panel.
        setupCommentPanel()
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        // When the window regains focus while the panel is open, focus goes back to the input
        // unless the keyboard is already up.
        if (hasWindowFocus && panel.visibility == View.VISIBLE) {
            if (!commentInput.isKeyboardShown()) {
                commentInput.requestFocus()
            }
        }
    }

    override fun dismissInteraction() {
        hideCommentPanel(false)
    }

    override fun resetLayer() {
        removeAllViews()
        sheetContainer.removeAllViews()
        contentContainer.removeAllViews()
        containerFrameSheet.removeAllViews()
        linearLayout.removeAllViews()
        sendButtonContainer.removeAllViews()
        // storyContentView lives in the grandparent, not in this layer, so it has to be removed
        // from there explicitly.
        parentLayout()?.removeView(storyContentView)
        storyContentView.removeAllViews()
        backgroundContainer.removeAllViews()
        blur.removeAllViews()
        panel.removeAllViews()
    }

    fun setupCommentPanel() {
        // Without a RelativeLayout grandparent there is nowhere to put the overlay, so no panel is
        // built and opening later shows nothing.
        val parentLayout = parentLayout() ?: return
        val storyLayoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)

        storyContentView.setPadding(0, 0, 0, 0)
        parentLayout.addView(storyContentView, storyLayoutParams)

        // Background, tapping it closes the panel
        backgroundContainer.setOnClickListener {
            hideCommentPanel(false)
            onUserReaction(AnalyticsEvent.CommentInputFocusClear, storylyLayerItem, null, null, null)
        }
        backgroundContainer.setPadding(0, 0, 0, 0)
        storyContentView.addView(backgroundContainer, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))

        // Blur View
        val width = Resources.getSystem().displayMetrics.widthPixels
        val height = Resources.getSystem().displayMetrics.heightPixels
        val blurParams = FrameLayout.LayoutParams(width, height)
        // Auto update is off, so the blur is not refreshed on its own while the panel is open.
        val blurController = blur.attachTo(backgroundContainer) as BlurController
        blurController.blurRadius = defaultBlurRadius
        blurController.setOverlayColor(defaultBlurBackgroundColor)
        blurController.setAutoUpdate(false)
        backgroundContainer.addView(blur, blurParams)

        // Panel
        val panelWidth = safeFrame.width * dimenBase / 360f
        val panelCornerRadius = 19f * panelWidth / dimenBase
        val spaceHeight = 16f * panelWidth / dimenBase
        val panelParams = FrameLayout.LayoutParams(panelWidth.roundToInt(), FrameLayout.LayoutParams.WRAP_CONTENT)
        panelParams.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        // Lifting the panel by half the display height, e.g. 1200 px on a 2400 px screen, keeps it
        // above the space the keyboard usually takes.
        panelParams.bottomMargin = (blurParams.height * 0.5f).roundToInt()

        panel.background = panel.createRoundedDrawable(storylyLayer.backgroundColor().value, panelCornerRadius)

        val panelPadding = spaceHeight.roundToInt()
        panel.setPadding(panelPadding, panelPadding, panelPadding, panelPadding)
        blur.addView(panel, panelParams)

        // Message
        val titleHeight = 24f * panelWidth / dimenBase
        val titleParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        titleParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        titleParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        titleParams.bottomMargin = (8f * panelWidth / dimenBase).roundToInt()

        // The panel repeats the card's message and hides it when there is none, so the input then
        // moves to the top.
        messageViewText.text = storylyLayer.text
        messageViewText.setLineHeight(titleHeight.roundToInt())
        messageViewText.setTextSize(TypedValue.COMPLEX_UNIT_PX, messageViewText.lineHeight * defaultMessageFontSize)
        messageViewText.typeface = config.layerStyling().typeface()
        messageViewText.applyFontStyle(storylyLayer.isBold, storylyLayer.isItalic)
        messageViewText.setTextColor(storylyLayer.textColor().value)
        messageViewText.setLineSpacing(0f, 1.0f)
        messageViewText.visibility = if (storylyLayer.hasMessage()) View.VISIBLE else View.GONE
        messageViewText.setPadding(0, 0, 0, 0)
        panel.addView(messageViewText, titleParams)

        // Comment input
        val inputPadding = 12f * panelWidth / dimenBase
        val commentInputRadius = 6f * panelWidth / dimenBase
        val commentParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        commentParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        commentParams.addRule(RelativeLayout.BELOW, messageViewText.id)

        // Input text size scales with the panel: 20 design units × 3 × 0.82 gives 49.2 px at an
        // 888 px panel.
        commentInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, 20f * panelWidth / dimenBase * defaultMessageFontSize)
        commentInput.typeface = config.layerStyling().typeface()
        commentInput.setHintTextColor(storylyLayer.inputTextColor().value)
        commentInput.setTextColor(storylyLayer.inputTextColor().value)
        commentInput.setLineSpacing(0f, 1f)
        commentInput.background = commentInput.createRoundedDrawable(storylyLayer.inputBackgroundColor().value, commentInputRadius)

        val commentPadding = inputPadding.roundToInt()
        commentInput.setPadding(commentPadding, commentPadding, commentPadding, commentPadding)
        val watcher = commentTextWatcher()
        commentInput.addTextChangedListener(watcher)
        commentInput.addTextChangedListener(watcher)
        // Returning true tells CommentEditText the back press is handled, so the panel closes
        // instead of leaving the story.
        commentInput.onBackPressed = {
            hideCommentPanel(false)
            true
        }
        panel.addView(commentInput, commentParams)

        // Send button
        val buttonCornerRadius = 300f * panelWidth / dimenBase
        val buttonPadding = 9f * panelWidth / dimenBase
        val iconSize = titleHeight
        // Width the send button shrinks to while sending, e.g. 126 px at an 888 px panel.
        val collapsedButtonWidth = panelWidth * 42f / dimenBase

        val buttonParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        buttonParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        buttonParams.addRule(RelativeLayout.BELOW, commentInput.id)
        buttonParams.topMargin = (10f * panelWidth / dimenBase).roundToInt()

        sendButtonContainer.background = sendButtonContainer.createRoundedDrawable(
            (storylyLayer.buttonColor ?: storylyLayer.textColor()).value, buttonCornerRadius)

        val paddingSendButton = buttonPadding.roundToInt()
        sendButtonContainer.setPadding(paddingSendButton, paddingSendButton, paddingSendButton, paddingSendButton)
        // The collapsed width is captured now, so sendComment needs no panel measurements of its
        // own.
        sendButtonContainer.setOnClickListener { sendComment(collapsedButtonWidth) }

        panel.addView(sendButtonContainer, buttonParams)

        // Send icon
        val buttonIconParams = FrameLayout.LayoutParams(iconSize.roundToInt(), iconSize.roundToInt())
        buttonIconParams.gravity = Gravity.CENTER

        sendIcon.setImageDrawable(AppCompatResources.getDrawable(sendIcon.context, R.drawable.st_comment_icon_send))

        // The icon is tinted with iconColor, or the background color when none is set, so it
        // stands out on the button color.
        sendIcon.setColorFilter(PorterDuffColorFilter((storylyLayer.iconColor ?: storylyLayer.backgroundColor()).value, PorterDuff.Mode.SRC_ATOP))

        sendButtonContainer.addView(sendIcon, buttonIconParams)

        // A comment left in the input from an earlier setup keeps the send button visible;
        // otherwise it stays hidden until the watcher sees text.
        val commentText = commentInput.text
        if (commentText?.isNotEmpty() == true) {
            sendButtonContainer.visibility = View.VISIBLE
        } else {
            sendButtonContainer.visibility = View.GONE
        }

        // Measuring now gives the panel a measuredHeight before its first layout, which open and
        // close use as the slide distance.
        panel.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
    }

    fun textHeight(isMessage: Boolean, referenceHeight: Float, layerHeight: Float): Float {
        // Customized sizes follow the screen: a 2000 px screen at 3 percent gives 60 px, and a
        // message picking scale 0.88 gets 52.8 px.
        if (storylyLayer.isCustomized()) {
            storylyLayer.textSizePercent?.let {
                val percent = it.toFloat()
                val shrink = if (isMessage) storylyLayer.valueForSize(messageTextScales) else 1f
                return screenBounds().height() * (percent / 100) * shrink
            }
        }
        // Otherwise the table value is scaled like the paddings: 19.09 against a reference of 93.4
        // on a 186.8 px layer gives about 38.2 px.
        val height: Float = storylyLayer.valueForSize(textHeights)
        return layerHeight * height / referenceHeight
    }

    private fun openCommentPanel() {
        // Both callbacks fire on every tap, even when the panel is already open or animating and
        // nothing else happens.
        onUserInteractionStarted()
        onUserReaction(AnalyticsEvent.CommentInputFocus, storylyLayerItem, null, null, null)
        if (panel.visibility != View.VISIBLE && !animating) {
            animating = true
            val pH = panel.measuredHeight.toFloat()

            AnimatorSet().apply {
                // The card fades out completely while the overlay fades in and the panel slides up
                // by its own height.
                playTogether(
                    ObjectAnimator.ofFloat(contentContainer, "alpha", 0f, 0f),
                    ObjectAnimator.ofFloat(backgroundContainer, "alpha", 0f, 1f),
                    ObjectAnimator.ofFloat(panel, "translationY", pH, 0f),
                    ObjectAnimator.ofFloat(panel, "alpha", 0f, 1f)
                )
                interpolator = AccelerateDecelerateInterpolator()
                duration = 300
                addListener(object : Animator.AnimatorListener {
                    // The background bitmap is fetched only now, so the blur shows the story as it
                    // looks at the moment of opening.
                    override fun onAnimationStart(animator: Animator) {
                        applyBackgroundBitmap()
                        backgroundContainer.isEnabled = true
                        backgroundContainer.visibility = View.VISIBLE
                        panel.visibility = View.VISIBLE
                    }

                    override fun onAnimationEnd(animator: Animator) {}

                    override fun onAnimationCancel(animator: Animator) {}

                    override fun onAnimationRepeat(animator: Animator) {}
                })
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {}

                    // Clearing the flag here allows a close; focusing the input gives the keyboard
                    // a target.
                    override fun onAnimationEnd(animator: Animator) {
                        animating = false
                        commentInput.requestFocus()
                    }

                    override fun onAnimationCancel(animator: Animator) {}

                    override fun onAnimationRepeat(animator: Animator) {}
                })
                start()
            }
        }
    }

    fun sendComment(collapsedWidth: Float) {
        // Read before any change, so the collapse starts from the button's current full width.
        val buttonWidth = sendButtonContainer.measuredWidth

        // Spinning icon while the comment is being sent
        loadingAnimator = AnimatorSet().apply {
            // With only an end value, the rotation runs from the icon's current angle to 360; the
            // set's 1000 ms duration makes one turn per second, repeated until cancelled.
            val animator = ObjectAnimator.ofFloat(sendIcon, "rotation", 360f).apply {
                setRepeatCount(ValueAnimator.INFINITE)
                interpolator = LinearInterpolator()
            }
            play(animator)
            duration = 1000
            start()
        }

        // Collapse the send button to the icon size
        toggleAnimator = AnimatorSet().apply {
            val animator = ValueAnimator.ofInt(buttonWidth, collapsedWidth.toInt()).apply {
                interpolator = AccelerateDecelerateInterpolator()
                // Each frame writes the new width into the layout params and asks for a layout,
                // because layout params changes are not applied on their own.
                addUpdateListener { valueAnimator ->
                    val value = valueAnimator.animatedValue as Int
                    sendButtonContainer.layoutParams.width = value
                    sendButtonContainer.requestLayout()
                }
            }
            play(animator)
            duration = 200
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                    // Disabling the button and the background stops a second send and stops a tap
                    // outside from closing the panel mid-send.
                    sendButtonContainer.isEnabled = false
                    backgroundContainer.isEnabled = false
                    sendIcon.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.st_comment_icon_load))
                }

                override fun onAnimationEnd(animator: Animator) {}

                override fun onAnimationCancel(animator: Animator) {}

                override fun onAnimationRepeat(animator: Animator) {}
            })
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {}

                override fun onAnimationEnd(animator: Animator) {
                    // Listeners are dropped and the field cleared before reporting, so
                    // resetSendButton later finds no collapse to cancel.
                    toggleAnimator?.removeAllListeners()
                    toggleAnimator = null
                    backgroundContainer.isEnabled = true
                    animating = false

                    // Edges are trimmed and newlines become spaces, so "  hi\nthere " is sent as
                    // "hi there".
                    val response = commentInput.text.toString()
                        .trim()
                        .replace("\n", " ")

                    onUserReaction(
                        AnalyticsEvent.CommentSent,
                        storylyLayerItem,
                        storylyLayerItem.content.createPayload(storylyLayerItem, response),
                        buildJsonObject { put("activity", response) },
                        { showSentState() }
                    )
                }

                override fun onAnimationCancel(animator: Animator) {}

                override fun onAnimationRepeat(animator: Animator) {}
            })
            start()
        }
    }

    fun hideCommentPanel(sent: Boolean) {
        // Only an open panel with no running animation is closed; a call during opening is
        // ignored.
        if (panel.visibility == View.VISIBLE && !animating) {
            animating = true
            // A sent comment slides the panel up and out; a dismissed one slides it down, e.g. by
            // 300 or -300 for a 300 px panel.
            val yOffset = panel.measuredHeight.toFloat() * if (sent) -1 else 1

            AnimatorSet().apply {
                playTogether(
                    ObjectAnimator.ofFloat(contentContainer, "alpha", 1f, 1f),
                    ObjectAnimator.ofFloat(backgroundContainer, "alpha", 1f, 0f),
                    ObjectAnimator.ofFloat(panel, "translationY", 0f, yOffset),
                    ObjectAnimator.ofFloat(panel, "alpha", 1f, 0f)
                )

                interpolator = AccelerateDecelerateInterpolator()
                // Keep the sent state visible for a moment before closing
                startDelay = if (sent) 800L else 0L
                duration = 300
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {
                        backgroundContainer.isEnabled = false
                        // Focus is cleared after the same delay as the animation start, so the
                        // keyboard stays up while the tick is shown.
                        mainHandler.postDelayed({ commentInput.clearFocus() }, startDelay)
                    }

                    override fun onAnimationEnd(animator: Animator) {}

                    override fun onAnimationCancel(animator: Animator) {}

                    override fun onAnimationRepeat(animator: Animator) {}
                })
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {}

                    override fun onAnimationEnd(animator: Animator) {
                        animating = false
                        panel.visibility = View.INVISIBLE
                        backgroundContainer.visibility = View.INVISIBLE

                        // After a send the text is cleared, which makes the watcher hide the send
                        // button, and the slide-up offset is undone; a dismissal keeps its offset
                        // because opening starts again from the panel height.
                        if (sent) {
                            commentInput.setText("")
                            panel.translationY = panel.translationY - yOffset
                        }

                        // Runs on every close, so the next open shows the full-width send button
                        // with the send icon whatever happened before.
                        resetSendButton()
                        mainHandler.postDelayed({ onUserInteractionEnded() }, 100)
                    }

                    override fun onAnimationCancel(animator: Animator) {}

                    override fun onAnimationRepeat(animator: Animator) {}
                })
                start()
            }
        }
    }

    fun showSendButton() {
        sendButtonContainer.visibility = View.VISIBLE
    }

    fun hideSendButton() {
        sendButtonContainer.visibility = View.GONE
    }

    private fun applyBackgroundBitmap() {
        // A null bitmap leaves the previous background in place.
        onExtractBackgroundBitmap()?.let { bitmap ->
            backgroundContainer.background = BitmapDrawable(context.resources, bitmap)
        }
    }

    private fun resetSendButton() {
        toggleAnimator?.cancel()
        loadingAnimator?.cancel()
        toggleAnimator = null
        loadingAnimator = null
        sendIcon.rotation = 0f
        sendIcon.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.st_comment_icon_send))
        // Restores the full width the collapse animation shrank.
        sendButtonContainer.layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT
        sendButtonContainer.requestLayout()
    }

    private fun showSentState() {
        // The collapse has already ended by now, so only the spin needs stopping before the tick
        // icon is shown.
        loadingAnimator?.cancel()
        sendIcon.rotation = 0f
        sendIcon.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.st_comment_icon_tick))
        hideCommentPanel(true)
    }

    private fun commentTextWatcher() = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(text: Editable?) {
            // Whitespace alone, or no text, hides the send button; any visible character shows it.
            val isUsable = text?.let {
                it.isNotBlank() && it.isNotEmpty()
            } ?: run { false }

            if (isUsable) {
                showSendButton()
            } else {
                hideSendButton()
            }
        }
    }
}

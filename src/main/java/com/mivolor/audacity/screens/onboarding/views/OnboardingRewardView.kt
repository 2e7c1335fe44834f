package com.mivolor.audacity.screens.onboarding.views

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageButton
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.mivolor.audacity.views.buttons.RichButton
import com.mivolor.audacity.views.text.HighlightableTextView
import com.evnofen.video.app.R
import app.onboarding.OnboardingScreen
import app.navigation.Navigator
import app.ui.state.SearchTokenPatterns
import com.mivolor.audacity.views.extensions.gone
import com.mivolor.audacity.views.extensions.hide
import com.mivolor.audacity.views.extensions.inflate
import com.mivolor.audacity.views.extensions.show

class OnboardingRewardView(ctx: Context, attrs: AttributeSet?) :
    ConstraintLayout(ctx, attrs) {

    lateinit var onboardingRewardViewModel: OnboardingScreen

    lateinit var navigationCoordinator: Navigator

    init {
        // Inflates only in the layout editor; at runtime the children must already be inside this
        // view, or every lazy findViewById returns null.
        if (isInEditMode) {
            inflate(R.layout.onboarding_reward_view)
        }
    }

    /**
     * Loaded during construction, so context must be valid here; it is loaded once per view.
     */
    private val bottomUpAnimation: Animation =
        AnimationUtils.loadAnimation(context, R.anim.bottom_up_duration_2000)

    /**
     * Lazy lookups cache the first result; call them only after the children exist.
     */
    private val rewardParentLayout: ConstraintLayout by lazy {
        findViewById<ConstraintLayout>(R.id.reward_parent_constraint_layout)
    }

    private val rewardBackgroundView: View by lazy {
        findViewById<View>(R.id.reward_background_view)
    }

    private val rewardRaccoonLayout: ConstraintLayout by lazy {
        findViewById<ConstraintLayout>(R.id.reward_raccoon_constraint_layout)
    }

    private val rewardRaccoonImageView: ImageView by lazy {
        findViewById<ImageView>(R.id.reward_raccoon_image_view)
    }

    private val rewardRaccoonAnimationView: LottieAnimationView by lazy {
        findViewById<LottieAnimationView>(R.id.reward_raccoon_animation_view)
    }

    private val rewardDismissButton: ImageButton by lazy {
        findViewById<ImageButton>(R.id.reward_dismiss_button)
    }

    private val rewardBackButton: ImageButton by lazy {
        findViewById<ImageButton>(R.id.reward_back_button)
    }

    private val rewardsContainerLayout: ConstraintLayout by lazy {
        findViewById<ConstraintLayout>(R.id.rewards_container_constraint_layout)
    }

    private val rewardUnlockedImageView: ImageView by lazy {
        findViewById<ImageView>(R.id.reward_unlocked_image_view)
    }

    private val rewardLayout1: ConstraintLayout by lazy {
        findViewById<ConstraintLayout>(R.id.reward_1_constraint_layout)
    }

    private val rewardLayout2: ConstraintLayout by lazy {
        findViewById<ConstraintLayout>(R.id.reward_2_constraint_layout)
    }

    private val rewardLayout3: ConstraintLayout by lazy {
        findViewById<ConstraintLayout>(R.id.reward_3_constraint_layout)
    }

    private val findOutMoreButton: RichButton by lazy {
        findViewById<RichButton>(R.id.rewards_find_out_more_button)
    }

    private val rewardDetailsLayout: ConstraintLayout by lazy {
        findViewById<ConstraintLayout>(R.id.reward_details_layout)
    }

    private val rewardDetails1TextView: HighlightableTextView by lazy {
        findViewById<HighlightableTextView>(R.id.reward_details_1_text)
    }

    private val watchHowToGwmButton: RichButton by lazy {
        findViewById<RichButton>(R.id.reward_details_watch_how_to_gwm_button)
    }

    fun bind(onboardingRewardViewModel: OnboardingScreen, navigationCoordinator: Navigator) {
        this.onboardingRewardViewModel = onboardingRewardViewModel
        this.navigationCoordinator = navigationCoordinator

        // Listeners are set on every bind; binding again replaces them rather than adding more.
        rewardDismissButton.setOnClickListener {
            hideRewardParentLayout()
        }

        rewardBackButton.setOnClickListener {
            hideRewardDetails()
        }

        // Details replace the rewards container; the back button reverses this.
        findOutMoreButton.setOnClickListener {
            onboardingRewardViewModel.showError()
            showRewardDetails()
        }

        watchHowToGwmButton.setOnClickListener {
            this.navigationCoordinator.openGameInvitation(
                context,
                "b2664400-9e9e-11eb-a467-d1bacc3d23f4",
                "be65eb09-ec99-4a83-b67d-13c2cec2d49b"
            )
        }

        val formattedRewardDetail1 = context.getString(R.string.onboarding_reward_details_1)
            .format("@" + this.onboardingRewardViewModel.screenTitle)

        rewardDetails1TextView.apply {
            // Highlight is registered before text is set so the "@" mention in the formatted
            // string is matched.
            highlight(SearchTokenPatterns.Patterns.MENTION_PATTERN, R.color.audacity_tab_green) {}
            text = formattedRewardDetail1
        }

        onboardingRewardViewModel.hideLoading()
    }

    fun startRewardSequence() {
        onboardingRewardViewModel.show()
        rewardRaccoonAnimationView.setAnimation("raccoon_1_sleep.json")
        rewardRaccoonAnimationView.playAnimation()
        // Animation starts before show() so the first visible frame is already the slide-in start
        // position.
        rewardRaccoonLayout.startAnimation(bottomUpAnimation)
        rewardRaccoonLayout.show()
        rewardBackgroundView.show()
        // Timings are offsets from this call, not chained: wake at 5000 ms, container at 6000,
        // reveal 6300, unlock badge 6500, rewards at 7000/7500/8000.
        runDelayed({ wakeRaccoon() }, 5000)
        runDelayed({ showRewardsContainer() }, 6000)
        runDelayed({ showRaccoonReveal() }, 6300)
        runDelayed({ showRewardUnlocked() }, 6500)
        runDelayed({ showRewardLayout1() }, 7000)
        runDelayed({ showRewardLayout2() }, 7500)
        runDelayed({ showRewardLayout3() }, 8000)
        // Posted last but fires at 7300 ms, before reward 2 and 3; reordering lines here does not
        // change the visible order, only the delay values do.
        runDelayed({ showFindOutMoreButton() }, 7300)
    }

    private fun showRaccoonReveal() {
        rewardRaccoonImageView.setImageResource(R.drawable.reward_raccoon_3)
        val resources = rewardRaccoonImageView.context.resources
        // Bottom margin is set to the perch height so the revealed raccoon sits on top of the
        // perch; the cast is safe-called, so other LayoutParams types keep their margins.
        val adjustedMarginBottom = resources.getDimension(R.dimen.onboarding_reward_raccoon_perch_view_height)
        (rewardRaccoonImageView.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            setMargins(
                leftMargin,
                topMargin,
                rightMargin,
                adjustedMarginBottom.toInt()
            )
        }
        // Image and Lottie clip are swapped together so the static frame and the animation show
        // the same raccoon stage.
        rewardRaccoonAnimationView.setAnimation("raccoon_3_reveal.json")
        rewardRaccoonAnimationView.playAnimation()
    }

    private fun showRewardsContainer() {
        rewardsContainerLayout.show()
    }

    private fun wakeRaccoon() {
        onboardingRewardViewModel.onResume()
        rewardRaccoonImageView.setImageResource(R.drawable.reward_raccoon_2)
        rewardRaccoonAnimationView.setAnimation("raccoon_2_wake.json")
        rewardRaccoonAnimationView.playAnimation()
    }

    private fun showFindOutMoreButton(): RichButton {
        // Shares one Animation instance with the raccoon layout; both start long apart, so
        // restarting it here does not disturb the earlier run.
        findOutMoreButton.startAnimation(bottomUpAnimation)
        findOutMoreButton.show()
        return findOutMoreButton
    }

    private fun showRewardLayout1() {
        onboardingRewardViewModel.hide()
        rewardLayout1.show()
    }

    private fun showRewardLayout2() {
        onboardingRewardViewModel.hide()
        rewardLayout2.show()
    }

    private fun showRewardLayout3() {
        onboardingRewardViewModel.hide()
        rewardLayout3.show()
    }

    private fun showRewardDetails() {
        rewardDetailsLayout.show()
        rewardBackButton.show()
        rewardsContainerLayout.hide()
    }

    private fun hideRewardDetails() {
        rewardsContainerLayout.show()
        rewardDetailsLayout.hide()
        // gone rather than hide, so the back button takes no space when details are closed.
        rewardBackButton.gone()
    }

    private fun showRewardUnlocked() {
        rewardUnlockedImageView.show()
        rewardDismissButton.show()
    }

    private fun hideRewardParentLayout() {
        rewardRaccoonAnimationView.cancelAnimation()
        // The Lottie view is handled before the parent layout is removed from layout.
        rewardParentLayout.gone()
    }

    // Posts on a main-looper Handler, so the action runs even while the view is detached.
    fun runDelayed(action: () -> Unit, delayMillis: Long): Boolean =
        Handler(Looper.getMainLooper()).postDelayed({
            action()
        }, delayMillis)
}

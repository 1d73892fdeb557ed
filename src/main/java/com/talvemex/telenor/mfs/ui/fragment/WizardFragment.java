package com.talvemex.telenor.mfs.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ViewAnimator;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvemex.telenor.mfs.di.client.ClientComponent;
import com.talvemex.telenor.mfs.ui.event.BackScreen;

import mm.com.telenor.mfs.R;

/**
 * An abstract fragment that provides a wizard-style UI.
 */
public abstract class WizardFragment extends BusAwareSupportFragment {
    @Bind(R.id.wizard_header)
    ViewAnimator mHeader;
    @Bind(R.id.wizard_content)
    ViewAnimator mContent;
    @Bind(R.id.button_bar)
    View mButtonBar;
    @Bind(R.id.btn_ok)
    Button mContinueButton;
    /**
     * stepCount comes from the content children. currentStep starts at 0, and showStep rejects
     * values at or above stepCount.
     */
    private int stepCount;
    private int currentStep;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Step i shows child i of both animators, so their child counts must match. A mismatch
        // throws as soon as the view is set up.
        stepCount = mContent.getChildCount();
        int headerSize = mHeader.getChildCount();
        if (headerSize != stepCount) {
            throw new IllegalStateException(String.format("Header and content should have the same number of children. " +
                    "Header is having %d children while content is having %d", headerSize, stepCount));
        }
    }

    @OnClick(R.id.btn_cancel)
    protected final void previous() {
        // On the first step, cancel leaves the wizard instead of stepping back.
        if (currentStep > 0) {
            currentStep--;
            showStep(currentStep);
            mContinueButton.setText(getString(R.string.btn_continue));
        } else {
            ClientComponent.post(new BackScreen());
        }
    }

    @OnClick(R.id.btn_ok)
    protected final void next() {
        // With stepCount 3, step 2 is final: OK validates and completes instead of advancing. With
        // no steps, neither branch runs.
        if (currentStep == stepCount - 1) {
            // User has clicked DONE
            if (validateStep(currentStep)) {
                onWizardComplete();
            }
        } else if (currentStep < stepCount && validateStep(currentStep)) {
            currentStep++;
            showStep(currentStep);
        }
    }

    /**
     * Shows the next step view.
     */
    protected void showNextStep() {
        // Skips validation. Called on the last step, showStep throws because the next step equals
        // stepCount.
        showStep(currentStep + 1);
    }

    protected final void showStep(int step) {
        // Only the upper bound is checked: with stepCount 3, steps 0–2 pass.
        if (step >= stepCount) {
            throw new IllegalArgumentException("Invalid step position " + step + ". Exceeds max steps of " + stepCount);
        }
        currentStep = step;
        mContent.setDisplayedChild(step);
        mHeader.setDisplayedChild(step);
        if (step == stepCount - 1) {
            // Final page of wizard. Hide the navigation buttons.
            mButtonBar.setVisibility(View.GONE);
        } else {
            mButtonBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called to validate user input for the step.
     *
     * @param step step number
     * @return {@code true} if valid input, {@code false} otherwise
     */
    protected abstract boolean validateStep(int step);

    /**
     * Callback called when wizard is complete. Sub-classes should act accordingly.
     * For e.g., navigate to the next screen.
     */
    protected abstract void onWizardComplete();
}

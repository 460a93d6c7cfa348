/*
 * Only the moment index differs. onClick's guard ignores the click when fewer than two moments
 * were found.
 */
package com.example.timb;

/**
 * Charts the first minute of the moment shown by secondMomentText() as the full report in Mbazi, as
 * SubmitFirstClickListener does for firstMomentText().
 */
class SubmitSecondClickListener extends SubmitFirstClickListener {

	SubmitSecondClickListener(Fenpai fenpai) {
		super(fenpai);
		moment = 1;
	}
}

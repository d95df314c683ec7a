/*
 * Wraps a view model in a no-argument invoke that runs one of nine view-model actions, chosen by
 * kind, and returns that action's result.
 */
package app.bindings;

import com.dorrevo.app.feature.intensive.IntensiveScreenKt;
import com.dorrevo.app.feature.intensive.IntensiveViewModel;

public final class IntensiveStateGetter implements ba.a_2 {

	@Override
	public Object invoke() {
		switch (kind) {
			case 0: return IntensiveScreenKt.onPlayClick(viewModel);
			case 1: return IntensiveScreenKt.onPauseClick(viewModel);
			case 2: return IntensiveScreenKt.onNextClick(viewModel);
			case 3: return IntensiveScreenKt.onPreviousClick(viewModel);
			case 4: return IntensiveScreenKt.onReplayClick(viewModel);
			case 5: return IntensiveScreenKt.onSpeedClick(viewModel);
			case 6: return IntensiveScreenKt.onCloseClick(viewModel);
			// Kinds 7 and 8 call IntensiveViewModel directly instead of going through
			// IntensiveScreenKt.
			case 7: return IntensiveViewModel.onAudioCompleted(viewModel);
			// Any kind outside 0 to 7 runs onAudioPrepared.
			default: return IntensiveViewModel.onAudioPrepared(viewModel);
		}
	}

	public final int kind;
	public final IntensiveViewModel viewModel;

	public IntensiveStateGetter(IntensiveViewModel viewModel, int kind) {
		this.kind = kind;
		this.viewModel = viewModel;
	}
}

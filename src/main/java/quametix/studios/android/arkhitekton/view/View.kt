package quametix.studios.android.arkhitekton.view

/**
 * Interface for a view that presents the state of its [ViewModel].
 *
 * @param VM Type of the view model.
 */
interface View<out VM : ViewModel> {

	/**
	 * The view model presented by this view.
	 */
	val viewModel: VM
}

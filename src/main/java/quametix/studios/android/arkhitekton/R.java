package quametix.studios.android.arkhitekton;

public final class R {

	private R() {
	}
}

// Stand-in for androidx.room.RxRoom of room-rxjava2 (not served here): the two factories Room's
// generated DAO code calls, over the database's invalidation tracker.
package androidx.room;

import java.util.Set;
import java.util.concurrent.Callable;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.Disposables;
import io.reactivex.schedulers.Schedulers;

public class RxRoom {

	private static final Object NOTHING = new Object();

	private RxRoom() {
	}

	/**
	 * Emits the result of {@code callable} at subscription and again after each change of
	 * {@code tableNames}, running it on the database's query (or transaction) executor.
	 */
	public static <T> Flowable<T> createFlowable(final RoomDatabase database, boolean inTransaction, final String[] tableNames, Callable<T> callable) {
		final Scheduler scheduler = Schedulers.from(inTransaction ? database.getTransactionExecutor() : database.getQueryExecutor());
		final Maybe<T> maybe = Maybe.fromCallable(callable);
		return Flowable.create(emitter -> {
			final InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
				@Override
				public void onInvalidated(Set<String> tables) {
					if (!emitter.isCancelled()) {
						emitter.onNext(NOTHING);
					}
				}
			};
			if (!emitter.isCancelled()) {
				database.getInvalidationTracker().addObserver(observer);
				emitter.setDisposable(Disposables.fromAction(() -> database.getInvalidationTracker().removeObserver(observer)));
			}
			if (!emitter.isCancelled()) {
				emitter.onNext(NOTHING);
			}
		}, BackpressureStrategy.LATEST)
				.subscribeOn(scheduler)
				.unsubscribeOn(scheduler)
				.observeOn(scheduler)
				.flatMapMaybe(o -> maybe);
	}

	/**
	 * Emits the result of {@code callable}, or {@link EmptyResultSetException} when it finds none.
	 */
	public static <T> Single<T> createSingle(final Callable<T> callable) {
		return Single.create(emitter -> {
			try {
				final T result = callable.call();
				if (result == null) {
					throw new EmptyResultSetException("Query returned empty result set");
				}
				emitter.onSuccess(result);
			} catch (EmptyResultSetException e) {
				emitter.tryOnError(e);
			}
		});
	}
}

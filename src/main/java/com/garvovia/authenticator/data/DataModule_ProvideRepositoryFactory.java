/*
 * Supplies SetupsDataSource to Dagger: get() passes through provideInstance and
 * proxyProvideRepository to the module's provideRepository. The module reference is fixed when the
 * factory is built.
 */
package com.garvovia.authenticator.data;

import com.garvovia.authenticator.setup.data.source.SetupsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls provideRepository again; this factory keeps no instance.
 */
public final class DataModule_ProvideRepositoryFactory implements Factory<SetupsDataSource> {
  private final DataModule module;

  public DataModule_ProvideRepositoryFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public SetupsDataSource get() {
    return provideInstance(module);
  }

  public static SetupsDataSource provideInstance(DataModule module) {
    return proxyProvideRepository(module);
  }

  public static DataModule_ProvideRepositoryFactory create(DataModule module) {
    return new DataModule_ProvideRepositoryFactory(module);}

  public static SetupsDataSource proxyProvideRepository(DataModule instance) {
    // If provideRepository returns null, checkNotNull throws with this message, so a null is never
    // handed out.
    return Preconditions.checkNotNull(instance.provideRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

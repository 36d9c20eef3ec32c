/*
 * Builds QRCodeSetupUseCases objects by taking a SetupsDataSource from the stored provider and
 * passing it to the constructor. get() delegates to the static provideInstance, so every call
 * constructs a new use-cases object. newQRCodeSetupUseCases does the same from a data source the
 * caller already holds.
 */
package com.garvovia.authenticator.setup.qrcode.interaction;

import com.garvovia.authenticator.setup.data.source.SetupsDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QRCodeSetupUseCases_Factory implements Factory<QRCodeSetupUseCases> {
  private final Provider<SetupsDataSource> repositoryProvider;

  public QRCodeSetupUseCases_Factory(Provider<SetupsDataSource> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public QRCodeSetupUseCases get() {
    return provideInstance(repositoryProvider);
  }

  public static QRCodeSetupUseCases provideInstance(
      Provider<SetupsDataSource> repositoryProvider) {
    // The provider is read here, at call time, so whether the repository is shared depends on how
    // its binding is scoped.
    return new QRCodeSetupUseCases(repositoryProvider.get());
  }

  public static QRCodeSetupUseCases_Factory create(
      Provider<SetupsDataSource> repositoryProvider) {
    return new QRCodeSetupUseCases_Factory(repositoryProvider);
  }

  public static QRCodeSetupUseCases newQRCodeSetupUseCases(SetupsDataSource repository) {
    return new QRCodeSetupUseCases(repository);
  }
}

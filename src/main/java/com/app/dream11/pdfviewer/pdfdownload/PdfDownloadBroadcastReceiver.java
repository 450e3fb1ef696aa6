/*
 * Turns broadcasts carrying a download id into an RxJava stream of ids. onReceive reads the long
 * extra "extra_download_id" and emits it only when the intent is present and the value is not the
 * -1 default. The PublishSubject is created lazily. complete() ends it and clears the field, so a
 * later emit or subscription starts a fresh stream. PublishSubject does not replay, so subscribers
 * must attach before the broadcast arrives.
 */
package com.app.dream11.pdfviewer.pdfdownload;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public final class PdfDownloadBroadcastReceiver extends BroadcastReceiver {
  private PublishSubject<Long> downloadIdSubject =  PublishSubject.create();

  @Override
  public void onReceive(Context context, Intent intent) {
    Long downloadId = intent != null ? intent.getLongExtra("extra_download_id", -1L) : null;
    if (downloadId != null && downloadId != -1L) {
      emitDownloadId(downloadId);
    }
  }

  /**
   * Subject cannot resume the stream after calling complete(), so we need to create a new subject
   * to make the download flow reusable.
   */
  private PublishSubject<Long> getSubject() {
    if (downloadIdSubject == null) {
      downloadIdSubject = PublishSubject.create();
    }
    return downloadIdSubject;
  }

  public void emitDownloadId(final long downloadId) {
    PublishSubject<Long> subject = getSubject();
    if (subject != null) {
      subject.onNext(downloadId);
    }
  }

  public Observable<Long> getDownloadIdStream() {
    return (Observable<Long>) getSubject();
  }

  public void complete() {
    PublishSubject<Long> subject = getSubject();
    if (subject != null) {
      subject.onComplete();
    }
    downloadIdSubject = null;
  }
}

/*
 * Runs file downloads through a wrapped Downloader and reacts to their state changes with progress
 * tracking, cancellation and file registration. download builds a DownloadRequest, stores it as
 * currentRequest and executes it with either the caller's listener or the built-in stateListener.
 * Only the built-in listener drives ProgressNotifier and FileStore, so a caller-supplied listener
 * skips both. Companion.create wires a new manager to a ProgressNotifier for the given context and
 * a DefaultDownloader.
 */
package o;

import android.content.Context;

import com.garmeza.feature.downloader.DownloadState;
import com.garmeza.feature.downloader.FileType;

public final class DownloadManager implements Downloader, DownloadService {
   private final Downloader downloader;
   private final ProgressNotifier progressNotifier;
   private final Context context;
   private final StateListener stateListener;
   /**
    * Overwritten by each download call, and the built-in listeners read it, so a newer download
    * redirects tracking and registration of an earlier one to the newer request.
    */
   private DownloadRequest currentRequest;
   private final RetryListener retryListener;
   public static final DownloadManager.Companion Companion = new DownloadManager.Companion((byte)0);

   @Override
   public void download(String url, String folderName, String filename, FileType fileType, String priority, StateListener listener, boolean isOverWritable) {
      this.currentRequest = new DownloadRequest(this.context, url, folderName, filename, fileType, isOverWritable, priority);
      if (listener != null) {
         this.execute(this.currentRequest, listener);
      } else {
         this.execute(this.currentRequest, this.stateListener);
      }

   }

   public void resetProgress() {
      this.progressNotifier.reset();
   }

   @Override
   public void cancel() {
      this.downloader.cancel();
   }

   @Override
   public void execute(DownloadRequest request, StateListener updater) {
      this.downloader.execute(request, updater);
   }

   public void trackProgress(DownloadRequest request, RetryListener listener) {
      this.progressNotifier.observe(request, listener);
   }

   public DownloadManager(Context context, ProgressNotifier progress, Downloader api) {
      this.context = context;
      this.progressNotifier = progress;
      this.downloader = api;
      this.stateListener = (new StateListener() {
         @Override
         public void onStateChanged(DownloadState state, String data) {
            switch(state) {
            case START:
               // Progress is observed for the current request, and retryListener answers a retry
               // by resetting progress and cancelling the download.
               DownloadManager.this.trackProgress(DownloadManager.this.currentRequest, DownloadManager.this.retryListener);
               break;
            case COMPLETE:
               DownloadManager.this.resetProgress();
               Context storeContext = DownloadManager.this.context;
               String folderName = DownloadManager.this.currentRequest.getFolderName();
               String filename = DownloadManager.this.currentRequest.getFileName();
               FileType fileType = DownloadManager.this.currentRequest.getFileType();
               // The finished file is registered under the folder, name and type taken from the
               // current request, after the progress display has been reset.
               FileStore.register(storeContext, folderName, filename, fileType);
               break;
            case CANCEL:
            case ERROR:
               DownloadManager.this.resetProgress();
               DownloadManager.this.cancel();
               break;
            case PROGRESS:
               // String.valueOf turns a null payload into the text "null" rather than passing null
               // to the notifier.
               DownloadManager.this.setProgress(String.valueOf(data));
               break;
            default:
               break;
            }

         }
      });
      this.retryListener = (new RetryListener() {
         @Override
         public void onRetry() {
            DownloadManager.this.resetProgress();
            DownloadManager.this.cancel();
         }
      });
   }

   public void setProgress(String progress) {
      this.progressNotifier.update(progress);
   }

   public static final class Companion {
      private Companion() {
      }

      public static DownloadService create(Context context) {
         return new DownloadManager(context, new ProgressNotifier(context), new DefaultDownloader());
      }

      public Companion(byte marker) {
         this();
      }
   }
}

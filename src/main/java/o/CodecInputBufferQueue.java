/*
 * Moves MediaCodec input-buffer submissions off the caller's thread onto a dedicated
 * HandlerThread. A caller fills a pooled MessageParams and posts it, and the handler thread calls
 * the codec and returns the params to a static pool shared by every instance. A codec failure on
 * that thread is stored in pendingException and rethrown to the caller on its next queue call.
 * start must run before any queue or flush call, because the handler is created there. flush and
 * shutdown post a marker message and block on a ConditionVariable until the handler thread reaches
 * it.
 */
package o;

import android.media.MediaCodec;
import com.google.android.exoplayer2.decoder.CryptoInfo;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.ConditionVariable;
import com.google.android.exoplayer2.util.Util;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

class CodecInputBufferQueue {
    /**
     * Callers and handler threads of all instances share this pool, so every access synchronizes
     * on the deque itself. A new MessageParams is created only when the pool is empty.
     */
    private static final ArrayDeque<MessageParams> pool = new ArrayDeque<>();
    private final ConditionVariable conditionVariable;
    private final MediaCodec codec;
    /**
     * Static, so secure submissions from every instance's handler thread are serialized with one
     * another.
     */
    private static final Object cryptoLock = new Object();
    private Handler handler;
    private final HandlerThread handlerThread;
    /**
     * Holds the first failure raised on the handler thread until a caller thread collects it.
     * compareAndSet keeps later failures from overwriting it.
     */
    private final AtomicReference<RuntimeException> pendingException;
    private boolean started;

    static class MessageParams {
        public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
        public int flags;
        public int index;
        public long presentationTimeUs;
        public int size;
        public int offset;

        MessageParams() {
        }

        /**
         * Arguments in order: buffer index, offset, size, presentation time, flags.
         */
        public void set(int i, int i2, int i3, long j, int flags) {
            this.index = i;
            this.offset = i2;
            this.size = i3;
            this.presentationTimeUs = j;
            this.flags = flags;
        }
    }

    public CodecInputBufferQueue(MediaCodec mediaCodec, HandlerThread handlerThread) {
        this(mediaCodec, handlerThread, new ConditionVariable());
    }

    CodecInputBufferQueue(MediaCodec mediaCodec, HandlerThread handlerThread, ConditionVariable conditionVariable) {
        this.codec = mediaCodec;
        this.handlerThread = handlerThread;
        this.conditionVariable = conditionVariable;
        this.pendingException = new AtomicReference<>();
    }

    /**
     * Calling start again while started does nothing. The Handler is bound to the thread's looper,
     * so each handleMessage runs on that thread, one message at a time in posting order.
     */
    public void start() {
        if (!this.started) {
            this.handlerThread.start();
            this.handler = new Handler(this.handlerThread.getLooper()) {
                @Override
                public void handleMessage(Message message) {
                    CodecInputBufferQueue.this.handleMessage(message);
                }
            };
            this.started = true;
        }
    }

    /**
     * Any earlier handler-thread failure is rethrown first, so a codec error surfaces on the next
     * submission. Message code 0 carries plain buffer parameters.
     */
    public void queueInputBuffer(int i, int i2, int i3, long j, int flags) {
        maybeThrowPendingException();
        MessageParams params = obtainInputParams();
        params.set(i, i2, i3, j, flags);
        Util.castNonNull(this.handler).obtainMessage(0, params).sendToTarget();
    }

    /**
     * Size is set to 0 because the secure path passes no size. The crypto data is copied into the
     * pooled params' own MediaCodec.CryptoInfo, so the caller's CryptoInfo is not read after this
     * returns.
     */
    public void queueSecureInputBuffer(int i, int i2, CryptoInfo cryptoInfo, long j, int flags) {
        maybeThrowPendingException();
        MessageParams obtainInputParams = obtainInputParams();
        obtainInputParams.set(i, i2, 0, j, flags);
        copyToCryptoInfo(cryptoInfo, obtainInputParams.cryptoInfo);
        Util.castNonNull(this.handler).obtainMessage(1, obtainInputParams).sendToTarget();
    }

    /**
     * Unlike flush, this drops all still-queued submissions before waiting, so those buffers never
     * reach the codec. An interrupt while waiting restores the thread's interrupt flag and is
     * rethrown as IllegalStateException.
     */
    public void flushIfStarted() {
        if (this.started) {
            try {
                flushAndReset();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Drops pending work and waits for the handler before quitting the thread. started is cleared
     * even when the queue was never started.
     */
    public void shutdown() {
        if (this.started) {
            flushIfStarted();
            this.handlerThread.quit();
        }
        this.started = false;
    }

    /**
     * Waits until every submission posted so far has reached the codec, without dropping any.
     */
    public void flush() throws InterruptedException {
        waitForQueue();
    }

    private void maybeThrowPendingException() {
        RuntimeException runtimeException = this.pendingException.getAndSet(null);
        if (runtimeException != null) {
            throw runtimeException;
        }
    }

    /**
     * removeCallbacksAndMessages(null) drops every message still queued on this handler, so the
     * wait covers only the message being handled.
     */
    private void flushAndReset() throws InterruptedException {
        Assertions.checkNotNull(this.handler).removeCallbacksAndMessages(null);
        waitForQueue();
    }

    // Blocks until the handler thread has processed every message queued so far.
    private void waitForQueue() throws InterruptedException {
        // Closing before posting matters. If the condition were closed after sending, the handler
        // thread could open it first, and block would then wait forever.
        this.conditionVariable.close();
        Assertions.checkNotNull(this.handler).obtainMessage(2).sendToTarget();
        this.conditionVariable.block();
    }

    /**
     * Runs on the handler thread. Code 0 is a plain submission, 1 a secure one and 2 the flush
     * marker. Any other code is stored as a pending IllegalStateException naming that code. Params
     * return to the pool only after the codec call, because the codec reads their cryptoInfo
     * during the call.
     */
    private void handleMessage(Message message) {
        MessageParams params = null;
        switch (message.what) {
            case 0:
                params = (MessageParams) message.obj;
                doQueueInputBuffer(params.index, params.offset, params.size, params.presentationTimeUs, params.flags);
                break;
            case 1:
                params = (MessageParams) message.obj;
                doQueueSecureInputBuffer(params.index, params.offset, params.cryptoInfo, params.presentationTimeUs, params.flags);
                break;
            case 2:
                this.conditionVariable.open();
                break;
            default:
                this.pendingException.compareAndSet(null, new IllegalStateException(String.valueOf(message.what)));
                break;
        }
        if (params != null) {
            recycle(params);
        }
    }

    /**
     * Failures are stored rather than thrown, so the handler thread keeps running. Only the first
     * stored failure survives until a caller collects it.
     */
    private void doQueueInputBuffer(int i, int i2, int i3, long j, int i4) {
        try {
            this.codec.queueInputBuffer(i, i2, i3, j, i4);
        } catch (RuntimeException e) {
            this.pendingException.compareAndSet(null, e);
        }
    }

    private void doQueueSecureInputBuffer(int i, int i2, MediaCodec.CryptoInfo cryptoInfo, long j, int i3) {
        try {
            synchronized (cryptoLock) {
                this.codec.queueSecureInputBuffer(i, i2, cryptoInfo, j, i3);
            }
        } catch (RuntimeException e) {
            this.pendingException.compareAndSet(null, e);
        }
    }

    /**
     * A reused instance keeps its old field values until set overwrites them. Its cryptoInfo
     * arrays are reused by copyToCryptoInfo.
     */
    private static MessageParams obtainInputParams() {
        synchronized (pool) {
            if (pool.isEmpty()) {
                return new MessageParams();
            }
            return pool.removeFirst();
        }
    }

    private static void recycle(MessageParams params) {
        synchronized (pool) {
            pool.add(params);
        }
    }

    /**
     * Copies field by field into the pooled MediaCodec.CryptoInfo, reusing its arrays when they
     * are large enough. The encryption pattern is set only on API 24 and above, where setPattern
     * exists.
     */
    private static void copyToCryptoInfo(CryptoInfo cryptoInfo, MediaCodec.CryptoInfo cryptoInfo2) {
        cryptoInfo2.numSubSamples = cryptoInfo.numSubSamples;
        cryptoInfo2.numBytesOfClearData = copyInts(cryptoInfo.numBytesOfClearData, cryptoInfo2.numBytesOfClearData);
        cryptoInfo2.numBytesOfEncryptedData = copyInts(cryptoInfo.numBytesOfEncryptedData, cryptoInfo2.numBytesOfEncryptedData);
        // checkNotNull fails when both the source and destination key arrays are null, and the
        // same holds for iv.
        cryptoInfo2.key = Assertions.checkNotNull(copyBytes(cryptoInfo.key, cryptoInfo2.key));
        cryptoInfo2.iv = Assertions.checkNotNull(copyBytes(cryptoInfo.iv, cryptoInfo2.iv));
        cryptoInfo2.mode = cryptoInfo.mode;
        if (Util.SDK_INT >= 24) {
            cryptoInfo2.setPattern(new MediaCodec.CryptoInfo.Pattern(cryptoInfo.encryptedBlocks, cryptoInfo.clearBlocks));
        }
    }

    /**
     * A null source leaves the destination as it is. A long enough destination is reused: copying
     * 3 ints into a 5-int array fills indices 0 to 2 and leaves indices 3 and 4 unchanged. A
     * shorter or null destination is replaced by an exact-length copy.
     */
    private static int[] copyInts(int[] iArr, int[] iArr2) {
        if (iArr == null) {
            return iArr2;
        }
        if (iArr2 == null || iArr2.length < iArr.length) {
            return Arrays.copyOf(iArr, iArr.length);
        }
        System.arraycopy(iArr, 0, iArr2, 0, iArr.length);
        return iArr2;
    }

    /**
     * Follows the same null and reuse rules as copyInts, applied to bytes.
     */
    private static byte[] copyBytes(byte[] bArr, byte[] bArr2) {
        if (bArr == null) {
            return bArr2;
        }
        if (bArr2 == null || bArr2.length < bArr.length) {
            return Arrays.copyOf(bArr, bArr.length);
        }
        System.arraycopy(bArr, 0, bArr2, 0, bArr.length);
        return bArr2;
    }
}

/*
 * Builds test media on disk and serves it, so player tests need no network. wavFile writes a PCM
 * tone, liveHlsStream writes a master playlist whose media playlists are empty, and StreamServer
 * serves a folder over loopback HTTP. addAvcDecoder and removeDecoders register and remove an
 * H.264 decoder in Robolectric's codec list and must be used as a pair. find searches a view tree,
 * and runUntil advances the paused main looper until a condition holds.
 */
package com.alneren.video;

import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodecList;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** Media made for a test run (a short PCM WAV tone, a live HLS stream), served on loopback, and a loop that lets the player work. */
public final class FCVideoPlayerTestSupport {
    private FCVideoPlayerTestSupport() {
    }

    /** Writes a mono 16-bit 8 kHz WAV of the given length. */
    public static File wavFile(File dir, int millis) throws IOException {
        int rate = 8000;
        // At 8000 samples per second, 3000 ms gives 24000 samples; rate * millis is computed in
        // int, so millis must stay below 268435.
        int samples = rate * millis / 1000;
        // 44 header bytes plus 2 bytes per sample, so 48044 bytes for 3000 ms; the buffer is
        // little endian, as WAV requires.
        ByteBuffer buf = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        // The RIFF size counts everything after its own 8 bytes: the remaining 36 header bytes
        // plus the data.
        buf.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVE".getBytes());
        // The fmt chunk is 16 bytes long and gives format 1 (PCM), 1 channel, the sample rate, a
        // byte rate of rate*2, a block align of 2 and 16 bits per sample.
        buf.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2)
                .putShort((short) 2).putShort((short) 16);
        buf.put("data".getBytes()).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            // A 440 Hz sine, about 18 samples per cycle at this rate, scaled to 8000 so it stays
            // well inside the 16-bit range.
            buf.putShort((short) (Math.sin(2 * Math.PI * 440 * i / rate) * 8000));
        }
        // The file name is fixed, so a second call in the same folder overwrites the first tone.
        File file = new File(dir, "tone.wav");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(buf.array());
        }
        return file;
    }

    /**
     * Writes a live HLS stream in three H.264 qualities (240p 300 kbit/s, 540p 900 kbit/s, 1080p 1.5 Mbit/s) that has
     * not started yet: its media playlists hold no segment. Returns the master playlist.
     */
    public static File liveHlsStream(File dir) throws IOException {
        StringBuilder master = new StringBuilder("#EXTM3U\n");
        // Each row is width, height and bandwidth in bit/s.
        int[][] qualities = {{426, 240, 300000}, {960, 540, 900000}, {1920, 1080, 1500000}};
        for (int[] q : qualities) {
            // For 240p this writes BANDWIDTH=300000,RESOLUTION=426x240 with the codec, then
            // 240p.m3u8 on the next line.
            master.append("#EXT-X-STREAM-INF:BANDWIDTH=").append(q[2]).append(",RESOLUTION=").append(q[0]).append('x')
                    .append(q[1]).append(",CODECS=\"avc1.42c01e\"\n").append(q[1]).append("p.m3u8\n");
            // The media playlist has no segments and no #EXT-X-ENDLIST, so a player treats it as
            // live and keeps reloading it.
            Files.write(new File(dir, q[1] + "p.m3u8").toPath(),
                    "#EXTM3U\n#EXT-X-TARGETDURATION:4\n#EXT-X-MEDIA-SEQUENCE:0\n".getBytes(StandardCharsets.UTF_8));
        }
        File file = new File(dir, "master.m3u8");
        Files.write(file.toPath(), master.toString().getBytes(StandardCharsets.UTF_8));
        return file;
    }

    /** The device's H.264 decoder (Robolectric's codec list has none); call {@link #removeDecoders()} after the test. */
    public static void addAvcDecoder() {
        MediaCodecInfo.CodecProfileLevel baseline = new MediaCodecInfo.CodecProfileLevel();
        baseline.profile = MediaCodecInfo.CodecProfileLevel.AVCProfileBaseline;
        // Baseline profile at level 5.2, with one color format and a maximum size of 1920x1080.
        baseline.level = MediaCodecInfo.CodecProfileLevel.AVCLevel52;
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("test.avc.decoder").setIsEncoder(false)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                        .setMediaFormat(MediaFormat.createVideoFormat("video/avc", 1920, 1080))
                        .setProfileLevels(new MediaCodecInfo.CodecProfileLevel[]{baseline})
                        .setColorFormats(new int[]{MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible})
                        .build())
                .build());
        // ExoPlayer caches its decoder lists, so the cache is cleared for the new codec to be
        // seen.
        MediaCodecUtil.clearDecoderInfoCache();
    }

    public static void removeDecoders() {
        // Resets the shadow codec list to empty and clears the cache again, so later tests don't
        // see the added decoder.
        ShadowMediaCodecList.reset();
        MediaCodecUtil.clearDecoderInfoCache();
    }

    /** An HTTP server on loopback serving the files of a folder (404 for anything else); each request path is logged. */
    public static final class StreamServer {
        private final HttpServer server;
        public final List<String> requests = new CopyOnWriteArrayList<>();

        public StreamServer(File dir) throws IOException {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", exchange -> {
                String path = exchange.getRequestURI().getPath();
                // The path is logged before the lookup, so refused requests appear in the list
                // too.
                requests.add(path);
                // substring(1) drops the leading slash, so /240p.m3u8 maps to dir/240p.m3u8.
                File file = new File(dir, path.substring(1));
                // A path containing .. or one that isn't a regular file gets a 404 with no body.
                if (path.contains("..") || !file.isFile()) {
                    exchange.sendResponseHeaders(404, -1);
                } else {
                    byte[] body = Files.readAllBytes(file.toPath());
                    // The content length is sent first, and the body is then written in one piece.
                    exchange.sendResponseHeaders(200, body.length);
                    exchange.getResponseBody().write(body);
                }
                exchange.close();
            });
            server.start();
        }

        public String url(String path) {
            // Built from the bound loopback address and the port the system chose.
            return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/" + path;
        }

        public void stop() {
            server.stop(0);
        }
    }

    /** The first view of a type in a view tree. */
    public static <T> T find(View root, Class<T> type) {
        // Searches depth first, the root before its children, and returns null when nothing
        // matches.
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Advances the main looper and the clock in small steps until the condition holds or time is up. */
    public static boolean runUntil(BooleanSupplier condition, long realMillis) throws InterruptedException {
        // The budget is wall-clock time, not looper time.
        long end = System.currentTimeMillis() + realMillis;
        while (System.currentTimeMillis() < end) {
            // Advances the paused main looper's clock by 10 ms and runs whatever becomes due. Each
            // pass also sleeps 5 ms, so looper time runs at most twice as fast as wall time.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return true;
            }
            // Gives the player's background threads real time to work.
            Thread.sleep(5);
        }
        // Checks the condition one last time after time runs out.
        return condition.getAsBoolean();
    }
}

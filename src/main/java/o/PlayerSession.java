/*
 * Declares the operations of a player session: it receives content metadata, player state,
 * bitrate, seek position, tags and error events. start is the only method declared to throw a
 * checked exception.
 */
package o;

import com.conviva.api.ContentMetadata;
import com.conviva.session.Monitor;

import java.util.Map;

public interface PlayerSession {
 void setBitrate(int br);

 void setLevel(int level);

 void stop();

 void setSeekPosition(int seekPosition);

 void setTags(Map<String, String> tags);

 void pause();

 void setCount(int count);

 void setFlag(int flag, boolean enabled);

 void start() throws Exception;

 void init(ContentMetadata contentMetadata);

 void reportInt(int i);

 void reportEvent(String message, String errorSeverity);

 void setErrorListener(Resolver listener);

 void setPlayerState(Monitor.InternalPlayerState playerState);

 void clear();
}

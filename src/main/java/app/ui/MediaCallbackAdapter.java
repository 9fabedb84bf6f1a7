/*
 * Receives MediaController callbacks and relays them to a ListenerDelegate target. Each override
 * forwards its arguments under a fixed key to dispatch. The cases there either call a named target
 * method (restoreState, setItems, setSubtitle, clearItems) or pass the data to the target's own
 * dispatch under another key. Every path returns null.
 */
package app.ui;

import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.os.Bundle;

import java.util.List;

public class MediaCallbackAdapter<T extends ListenerDelegate>
extends MediaController.Callback {
	public final T target;

	public MediaCallbackAdapter(T target) {
		this.target = target;
	}

	/**
	 * Matched cases break and fall through to return null, and default returns null at once, so
	 * callers never get a value back.
	 */
	public Object dispatch(int key, Object ... args) {
		switch (key % (0xB0918C43 ^ XorShiftRandom.nextInt())) {
			default: {
				return null;
			}
			case 3: {
				Bundle bundle = (Bundle)args[0];
				this.target.restoreState(bundle);
				break;
			}
			case 4: {
				MediaMetadata mediaMetadata = (MediaMetadata)args[0];
				this.target.dispatch(168220, mediaMetadata);
				break;
			}
			case 5: {
				PlaybackState playbackState = (PlaybackState)args[0];
				this.target.dispatch(275170, playbackState);
				break;
			}
			case 6: {
				List list = (List)args[0];
				this.target.setItems(list);
				break;
			}
			case 7: {
				CharSequence charSequence = (CharSequence)args[0];
				this.target.setSubtitle(charSequence);
				break;
			}
			case 8: {
				this.target.clearItems();
				break;
			}
			// A session event name and its extras go to the target's dispatch together as one
			// pair.
			case 9: {
				String string = (String)args[0];
				Bundle bundle = (Bundle)args[1];
				this.target.dispatch(228152, string, bundle);
				break;
			}
			// Flattens PlaybackInfo into five ints in this order: playback type, an audio stream
			// derived by AudioStreamMapper, volume control, maximum volume and current volume.
			case 2: {
				MediaController.PlaybackInfo playbackInfo = (MediaController.PlaybackInfo)args[0];
				T listenerDelegate = this.target;
				int playbackType = playbackInfo.getPlaybackType();
				int audioStream = (Integer)AudioStreamMapper.dispatch(195800, playbackInfo);
				int volumeControl = playbackInfo.getVolumeControl();
				int maxVolume = playbackInfo.getMaxVolume();
				int currentVolume = playbackInfo.getCurrentVolume();
				listenerDelegate.dispatch(51114, playbackType, audioStream, volumeControl, maxVolume, currentVolume);
				break;
			}
		}
		return null;
	}

	@Override
	public void onSessionEvent(String string, Bundle bundle) {
		this.dispatch(192647, string, bundle);
	}

	@Override
	public void onQueueChanged(List<MediaSession.QueueItem> list) {
		this.dispatch(296858, list);
	}

	@Override
	public void onPlaybackStateChanged(PlaybackState playbackState) {
		this.dispatch(180011, playbackState);
	}

	@Override
	public void onAudioInfoChanged(MediaController.PlaybackInfo playbackInfo) {
		this.dispatch(6318, playbackInfo);
	}

	@Override
	public void onMetadataChanged(MediaMetadata mediaMetadata) {
		this.dispatch(268434, mediaMetadata);
	}

	@Override
	public void onQueueTitleChanged(CharSequence charSequence) {
		this.dispatch(268437, charSequence);
	}

	@Override
	public void onSessionDestroyed() {
		// No arguments are sent, so the selected case receives an empty args array.
		this.dispatch(217910);
	}

	@Override
	public void onExtrasChanged(Bundle bundle) {
		this.dispatch(44215, bundle);
	}

}

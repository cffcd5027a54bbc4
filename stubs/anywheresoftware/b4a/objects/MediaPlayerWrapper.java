// Stand-in for the B4A runtime: a MediaPlayer of one audio file.
package anywheresoftware.b4a.objects;

import android.media.MediaPlayer;

import java.io.File;
import java.io.IOException;

import anywheresoftware.b4a.BA;

public class MediaPlayerWrapper {
	private MediaPlayer mp;

	/** A player that was already initialized is released and replaced. */
	public void Initialize2(BA ba, String eventName) {
		if (mp != null)
			mp.release();
		mp = new MediaPlayer();
	}

	public void Load(String dir, String fileName) throws IOException {
		mp.reset();
		// Joins dir and name into a file path with no case for File.DirAssets, which B4A's Load
		// also plays from.
		mp.setDataSource(new File(dir, fileName).toString());
		mp.prepare();
	}

	public boolean IsPlaying() {
		return mp.isPlaying();
	}

	public void Play() {
		mp.start();
	}

	public void Pause() {
		mp.pause();
	}

	public int getPosition() {
		return mp.getCurrentPosition();
	}

	public void setPosition(int ms) {
		mp.seekTo(ms);
	}

	public int getDuration() {
		return mp.getDuration();
	}
}

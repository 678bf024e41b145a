/*
 * Plays audio files through JMF, using a pool of player objects and a static cache of prefetched
 * JMF players keyed by file name. getPlayer hands out a free pooled object, grows the pool up to
 * 30, and otherwise waits a second and retries. play reuses or creates the cached Player, rewinds
 * it to zero and starts it.
 */
package com.pelromex.mcwill.ems.util.fault.noticefunction;

import java.io.File;
import java.net.URL;
import java.util.Hashtable;
import java.util.Vector;

import javax.media.Manager;
import javax.media.Player;
import javax.media.Time;

public class MusicPlayer {
  //用一个Hashtable来存放<mp3filename,Player>
private static Hashtable hashList = new Hashtable();
private boolean isActive = true;
private static Vector playerList = new Vector();
private static int POOL_SIZE = 30;

public static MusicPlayer getPlayer() {
	for (int i = 0; i < playerList.size(); i++) {
		MusicPlayer player = (MusicPlayer) playerList.get(i);
		if (player.isActive)
			return player;
	}
	if (playerList.size() >= POOL_SIZE) {
		try {
			Thread.sleep(1000);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return getPlayer();
	}
	MusicPlayer player = new MusicPlayer();
	playerList.add(player);
	return player;
}
//进行播放
public void play(String filename) {
	isActive = false;
	try {
		Player p;
		if (hashList.containsKey(filename))
			p = (Player) hashList.get(filename);
		else {
			p = Manager.createPlayer(new URL("file:///" + filename));
			p.prefetch();
			hashList.put(filename, p);
		}

		// Rewinding lets a cached player replay the clip from the start.
		p.setMediaTime(new Time(0));
		p.start();
	} catch (Exception e) {
		// Failures are printed and not thrown, so the caller cannot tell whether playback began.
		e.printStackTrace();
	}
	isActive = true;
}


public static void main(String[] args) {
	for (int i = 0; i < 1; i++) {
		new Thread(new Runnable() {
			public void run() {
				String filepath = "c:" + File.separator + "test.mp3";
				MusicPlayer.getPlayer().play(filepath);
				try {
					Thread.sleep(4000);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}).start();
	}
}

}

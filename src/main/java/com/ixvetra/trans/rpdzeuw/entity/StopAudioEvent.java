package com.ixvetra.trans.rpdzeuw.entity;

/**
 * Posted on EventBus to stop whatever audio is playing; AudioFragment and MusicActivity release
 * their player when it arrives. It carries nothing.
 */
public class StopAudioEvent {
}

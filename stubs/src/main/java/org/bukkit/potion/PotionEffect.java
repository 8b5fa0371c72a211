// Stand-in for Bukkit's PotionEffect.
package org.bukkit.potion;

public class PotionEffect {
	public PotionEffectType type;
	public int duration, amplifier;

	/**
	 * Accepts a null type; Bukkit rejects it.
	 */
	public PotionEffect(PotionEffectType type, int duration, int amplifier){
		this.type = type;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	public String toString(){ return type + " " + duration + " ticks, amplifier " + amplifier; }
}

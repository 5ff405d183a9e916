package io.github.sytelix.ultro_personalitytest.quiz;

import java.util.Objects;

/**
 * Represents a single Pokemon starter with optional aspect support.
 * Example: "Arceus" with aspect "fire" or just "Pikachu" with no aspect.
 */
public class PokemonStarter {
    private final String name;
    private final String aspect;
    
    public PokemonStarter(String name, String aspect) {
        this.name = name;
        this.aspect = aspect;
    }
    
    public String getName() {
        return name;
    }
    
    public String getAspect() {
        return aspect;
    }
    
    public boolean hasAspect() {
        // An empty aspect counts as none here, but equals still tells null apart from "".
        return aspect != null && !aspect.isEmpty();
    }
    
    /**
     * Returns the full Cobblemon identifier in the format: name aspect
     * For example: "pikachu" or "arceus fire"
     */
    public String getCobblemonIdentifier() {
        if (hasAspect()) {
            // Only the name is normalised. Example: "Mr Mime" becomes "mr_mime", and with aspect
            // "fire" the result is "mr_mime fire".
            return name.toLowerCase().replace(" ", "_") + " " + aspect;
        }
        return name.toLowerCase().replace(" ", "_");
    }
    
    @Override
    public String toString() {
        return hasAspect() ? name + " (" + aspect + ")" : name;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof PokemonStarter other)) return false;
        // A null name throws here. The aspect is compared null-safely.
        return name.equals(other.name) && Objects.equals(aspect, other.aspect);
    }
    
    @Override
    public int hashCode() {
        // A null aspect concatenates as "null". Equal objects still give equal hashes.
        return (name + aspect).hashCode();
    }
}

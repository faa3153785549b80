// Stand-in for GeckoLib's SingletonGeoAnimatable: records the animatables registered for syncing.
package software.bernie.geckolib.animatable;

import java.util.ArrayList;
import java.util.List;

public interface SingletonGeoAnimatable extends GeoAnimatable {
    List<GeoAnimatable> SYNCED = new ArrayList<>();

    static void registerSyncedAnimatable(GeoAnimatable animatable) {
        SYNCED.add(animatable);
    }
}

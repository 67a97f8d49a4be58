// Stand-in for the Live2D pet renderer (com.welrovan.live2dndk): the surface that would draw the
// pet. It draws nothing; it keeps the desktop places that the pet is told about.
package com.welrovan.live2dndk.pet;

import android.content.Context;
import android.view.View;

import com.belnofen.s20.launcher.spatial.SpatialBox;

import java.util.List;

public class PetsSurfaceView extends View {
    public List<SpatialBox> spatialTargets;

    public PetsSurfaceView(Context context) {
        super(context);
    }

    public void setSpatialTargets(List<SpatialBox> targets) {
        spatialTargets = targets;
    }
}

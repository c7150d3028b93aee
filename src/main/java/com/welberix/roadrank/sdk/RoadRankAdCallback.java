/*
 * Forwards RoadRankAd callbacks to the owning RoadRankView by writing its package-private fields
 * directly. Road info resets the OSD and rebuilds the segment bar. Text is logged, spoken for some
 * types, then passed to the view's listener.
 */
package com.welberix.roadrank.sdk;

import android.view.View;

import com.welberix.roadrank.io.RoadRankInfo;
import com.welberix.roadrankad.io.OnRoadRankAdListener;

class RoadRankAdCallback implements OnRoadRankAdListener
{
    final RoadRankView roadRankView;

    RoadRankAdCallback( RoadRankView roadRankView )
    {
        this.roadRankView = roadRankView;
    }

    @Override
    public void onGetJsonString( String jsonString )
    {
        this.roadRankView.log( "onGetJsonString=" + jsonString );
        this.roadRankView.notifyJsonString( jsonString );
    }

    @Override
    public void onGetRoadRankInfo( RoadRankInfo info )
    {
        // osd is only set when osdEnabled was true while the content view was built, so this check
        // keeps a null osd from being reset.
        if ( true == this.roadRankView.osdEnabled )
        {
            this.roadRankView.osd.reset();
        }

        this.roadRankView.notifyRoadRankInfo( info );
        this.roadRankView.updateRoadInfo( info );
    }

    @Override
    public void onGetRoadRankTxt( int type, String txt )
    {
    }

    @Override
    public void onGetRoadRankTxt( int type, String adId, String txt )
    {
        this.roadRankView.log( "onGetRoadRankAdTxt:" + txt );
        // Type 8 empties the segment bar and leaves only the no-road layout showing;
        // updateRoadInfo hides that layout again when later info brings segments.
        if ( 8 == type )
        {
            this.roadRankView.scrollLayout.removeAllViewsInLayout();

            this.roadRankView.needTimeLayout.setVisibility( View.INVISIBLE );
            this.roadRankView.maxSpeedLayout.setVisibility( View.INVISIBLE );
            this.roadRankView.currentRoadName.setVisibility( View.INVISIBLE );
            this.roadRankView.arrowImage.setVisibility( View.INVISIBLE );
            this.roadRankView.blueBallImage.setVisibility( View.INVISIBLE );
            this.roadRankView.noRoadLayout.setVisibility( View.VISIBLE );

        }
        if ( 6 == type )
        {
            if ( true == this.roadRankView.debug )
            {
                this.roadRankView.speak( txt );
            }
        }
        // Types 2, 3 and 4 are always spoken, and when an ad id came with the text, it is reported
        // back to RoadRankAd with code 2.
        if ( 4 == type || 3 == type || 2 == type )
        {
            this.roadRankView.speak( txt );
            if ( adId != null )
            {
                this.roadRankView.roadRankAd.adReadCb( adId, 2 );
            }
        }
        this.roadRankView.notifyRoadRankTxt( type, txt );
    }
}

package app.vast.ad;

import app.vast.data.model.MediaFile;
import app.vast.data.model.VastAd;
import app.vast.util.DeviceUtils;

/**
 * Sets the VastAd media according to network conditions and passes the ad to the next handler.
 */
public class MediaFileSelector implements AdHandler
{
	public final VastAdLoader loader;
	public final AdHandler next;
	
	public MediaFileSelector(VastAdLoader loader, AdHandler next) {
		this.loader = loader;
		this.next = next;
	}
	
	@Override
	public void handle(VastAd ad) {
		// Find media by quality
		MediaFile low = null;
		// Comparisons are strict, so on bitrate ties the first file wins.
		for(MediaFile mf : ad.mediaFiles) if(low == null || mf.bitrate < low.bitrate) low = mf;
		MediaFile high = null;
		for(MediaFile mf : ad.mediaFiles) if(high == null || mf.bitrate > high.bitrate) high = mf;
		MediaFile med = null;
		// Takes the last file that is neither lowest nor highest. For example, bitrates 300, 800,
		// 1500 and 2500 give 1500. With one file it stays null.
		for(MediaFile mf : ad.mediaFiles) if(mf != low && mf != high) med = mf;
		
		// Pick quality depending on network type
		switch (DeviceUtils.getNetworkType(loader.context).ordinal()) {
	        case 0:
	        case 1:
	        case 2:
	        case 6:
	        	ad.mediaUrl = high != null? high.url : null;
	        	break;
	        case 3:
	        case 4:
	        	ad.mediaUrl = low != null? low.url : null;
	        	break;
	        case 5:
	        	ad.mediaUrl = med != null? med.url : null;
	        	break;
            default:
	            break;
        }
		
		// Use the last video that exists by default
		if(ad.mediaUrl == null && ad.mediaFiles.size() >= 1) 
			ad.mediaUrl = ad.mediaFiles.get(ad.mediaFiles.size()-1).url;
		
		next.handle(ad);
	}
}

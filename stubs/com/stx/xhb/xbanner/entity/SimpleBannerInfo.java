// Stand-in for XBanner's SimpleBannerInfo (com.stx.xhb.xbanner.entity): a banner model that names its image.
package com.stx.xhb.xbanner.entity;

public abstract class SimpleBannerInfo {

    public abstract Object getXBannerUrl();

    public String getXBannerTitle() {
        return null;
    }
}

// Stand-in for XBanner's Transformer (com.stx.xhb.xbanner.transformers): page switch effects; Default is a plain slide.
package com.stx.xhb.xbanner.transformers;

public enum Transformer {
    Default,
    /**
     * XBanner's enum has many more effects; this stub keeps only these two.
     */
    Alpha
}

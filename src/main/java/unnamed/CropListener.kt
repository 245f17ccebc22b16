package unnamed

/** What the region crop frame reports its drags to (the crop panel holding it). */
interface CropListener

// Events the camera screen's view model sends: take the picture, camera feature locked.
package unnamed

data object TakePictureEvent
data object UnlockCameraEvent

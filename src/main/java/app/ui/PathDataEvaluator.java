/*
 * An animator TypeEvaluator that interpolates between two arrays of path nodes and writes the
 * result into a reusable pathData array. The start and end arrays must pass a compatibility check
 * in PathParser or an IllegalArgumentException is thrown. pathData is rebuilt from startNodes
 * through PathParser when it is null or incompatible with them. The same array object is returned
 * on later frames, so a caller that keeps a result sees it change on the next evaluate.
 */
package app.ui;

import android.animation.TypeEvaluator;

public class PathDataEvaluator
  implements TypeEvaluator<PathNode[]>
{
  public PathNode[] pathData;
  
  public PathDataEvaluator() {}
  
  public PathDataEvaluator(PathNode[] nodes)
  {
    this.pathData = nodes;
  }
  
  private Object dispatchEvaluate(int func, Object... args)
  {
    PathNode[] result;
    switch (func % (0xB0918C43 ^ XorShiftRandom.nextInt()))
    {
    case 1: 
    {
      float fraction = ((Float)args[0]).floatValue();
      PathNode[] startNodes = (PathNode[])args[1];
      PathNode[] endNodes = (PathNode[])args[2];
      // Incompatible start and end arrays are rejected before pathData is touched.
      if (!((Boolean)PathParser.dispatchStatic(300013, startNodes, endNodes)).booleanValue()) {
        throw new IllegalArgumentException("Can't interpolate between two incompatible pathData");
      }
      // pathData is rebuilt only when it is missing or no longer compatible with startNodes, so
      // repeated frames between the same shapes reuse it.
      if ((this.pathData == null) || (!((Boolean)PathParser.dispatchStatic(300013, this.pathData, startNodes)).booleanValue())) {
        this.pathData = ((PathNode[])PathParser.dispatchStatic(138959, new Object[] { startNodes }));
      }
      // Each target node receives its start node, its end node and the fraction, one call per
      // index of startNodes.
      for (int i = 0; i < startNodes.length; i++) {
        this.pathData[i].dispatch(88425, new Object[] { startNodes[i], endNodes[i], Float.valueOf(fraction) });
      }
      result = this.pathData;
      break;
    }
    case 1254: 
    {
      float fraction = ((Float)args[0]).floatValue();
      PathNode[] startNodes = (PathNode[])args[1];
      PathNode[] endNodes = (PathNode[])args[2];
      // This branch re-dispatches the same three arguments under another code, so it returns
      // whatever that code selects.
      result = (PathNode[])dispatch(287379, new Object[] { Float.valueOf(fraction), startNodes, endNodes });
      break;
    }
    default: 
      return null;
    }
    return result;
  }
  
  public Object dispatch(int func, Object... args)
  {
    return dispatchEvaluate(func, args);
  }
  
  @Override
  public PathNode[] evaluate(float fraction, PathNode[] startValue, PathNode[] endValue)
  {
    return (PathNode[])dispatchEvaluate(307580, new Object[] { Float.valueOf(fraction), startValue, endValue });
  }
}

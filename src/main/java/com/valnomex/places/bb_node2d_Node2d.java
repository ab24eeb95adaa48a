/*
 * Base of the scene tree. Each node keeps its geometry in its parent's space, its anchor as a
 * fraction of its size, its children sorted by z order and a list of actions. Every setter sets
 * the director's global invalidated flag. m_update steps the actions and then the children. m_draw
 * pushes a translate, rotate and anchor-offset transform, draws the node's content, then draws the
 * children in z order. The coordinate helpers mirror that transform to map points between a node,
 * its parents and the screen for hit tests.
 */
package com.valnomex.places;

// A node of the scene tree: size, anchor, position in its parent's space, angle, alpha, colour, children and actions.
class bb_node2d_Node2d{
	float f_x=0.0f;
	float f_y=0.0f;
	float f_width=0.0f;
	float f_height=0.0f;
	float f_anchorX=0.5f;
	float f_anchorY=0.5f;
	float f_angle=0.0f;
	float f_alpha=1.0f;
	int[] f_color=new int[]{255,255,255};
	boolean f_visible=true;
	int f_zOrder=0;
	bb_node2d_Node2d f_parent=null;
	bb_scene_Scene f_scene=null;
	java.util.ArrayList<bb_node2d_Node2d> f_children=new java.util.ArrayList<bb_node2d_Node2d>();
	java.util.ArrayList<bb_action_Action> f_actions=new java.util.ArrayList<bb_action_Action>();

	public bb_node2d_Node2d g_new(){
		return this;
	}

	/**
	 * Every visual change passes through here, and it sets one global flag rather than any state
	 * on the node.
	 */
	public void m_invalidate(){
		bb_director.bb_director_invalidated=true;
	}

	public float m_x(){
		return f_x;
	}
	public float m_y(){
		return f_y;
	}
	public float m_width(){
		return f_width;
	}
	public float m_height(){
		return f_height;
	}
	public float m_alpha(){
		return f_alpha;
	}
	public boolean m_visible(){
		return f_visible;
	}
	public bb_scene_Scene m_scene(){
		return f_scene;
	}
	public bb_node2d_Node2d m_parent2(){
		return f_parent;
	}

	public void m_setPosition(float t_x,float t_y){
		f_x=t_x;
		f_y=t_y;
		m_invalidate();
	}
	public void m_setAnchorPoint(float t_ax,float t_ay){
		f_anchorX=t_ax;
		f_anchorY=t_ay;
		m_invalidate();
	}
	public void m_setAngle(float t_angle){
		f_angle=t_angle;
		m_invalidate();
	}
	public void m_visible2(boolean t_on){
		f_visible=t_on;
		m_invalidate();
	}
	public void m_setColor(int t_r,int t_g,int t_b){
		f_color=new int[]{t_r,t_g,t_b};
		m_invalidate();
	}
	public void m_setColor2(int[] t_color){
		m_setColor(t_color[0],t_color[1],t_color[2]);
	}
	// sets the alpha, and the children's too when asked
	public void m_setAlpha(float t_alpha,boolean t_children){
		f_alpha=t_alpha;
		if(t_children){
			for(bb_node2d_Node2d t_child : f_children){
				t_child.m_setAlpha(t_alpha,true);
			}
		}
		m_invalidate();
	}

	// the children follow the new size: their sizes when t_children, their positions when t_positions
	public void m_setSize(float t_width,float t_height,boolean t_children,boolean t_positions){
		// These are the ratios of new to old size; a zero old size gives 1, so a node sized up
		// from 0 leaves its children alone. Going from 100 to 150 wide gives 1.5, so a child at x
		// 20 moves to 30.
		float t_kx=f_width!=0.0f ? t_width/f_width : 1.0f;
		float t_ky=f_height!=0.0f ? t_height/f_height : 1.0f;
		f_width=t_width;
		f_height=t_height;
		for(bb_node2d_Node2d t_child : f_children){
			if(t_children){
				// Each child resizes its own children and positions too, all the way down.
				t_child.m_setSize(t_child.f_width*t_kx,t_child.f_height*t_ky,true,true);
			}
			if(t_positions){
				t_child.m_setPosition(t_child.f_x*t_kx,t_child.f_y*t_ky);
			}
		}
		m_invalidate();
	}
	public void m_resizeBy2(float t_k,boolean t_children,boolean t_positions){
		m_setSize(f_width*t_k,f_height*t_k,t_children,t_positions);
	}

	public float m_left(){
		// Anchor 0.5 with width 100 at x 200 gives a left edge of 150.
		return f_x-f_anchorX*f_width;
	}
	public float m_right(){
		return m_left()+f_width;
	}
	public float m_top(){
		return f_y-f_anchorY*f_height;
	}
	public float m_bottom(){
		return m_top()+f_height;
	}
	public float m_centerY(){
		return m_top()+f_height*0.5f;
	}

	public void m_setScene(bb_scene_Scene t_scene){
		f_scene=t_scene;
		for(bb_node2d_Node2d t_child : f_children){
			t_child.m_setScene(t_scene);
		}
	}
	public void m_addChild(bb_node2d_Node2d t_child){
		m_addChild2(t_child,0);
	}
	public void m_addChild2(bb_node2d_Node2d t_child,int t_z){
		t_child.f_parent=this;
		t_child.f_zOrder=t_z;
		f_children.add(t_child);
		m_sortChildren();
		// A child added before its parent joins a scene gets the scene later through m_setScene.
		if(f_scene!=null){
			t_child.m_setScene(f_scene);
		}
		m_invalidate();
	}
	public void m_sortChildren(){
		// List.sort is stable, so children with equal z keep their insertion order and later ones
		// draw on top.
		f_children.sort((t_a,t_b)->Integer.compare(t_a.f_zOrder,t_b.f_zOrder));
	}
	public void m_setZOrder(int t_z){
		f_zOrder=t_z;
		if(f_parent!=null){
			f_parent.m_sortChildren();
		}
		m_invalidate();
	}

	public void m_addAction(bb_action_Action t_action){
		// Adding the same action twice has no effect.
		if(!f_actions.contains(t_action)){
			f_actions.add(t_action);
		}
	}
	public void m_removeAction(bb_action_Action t_action){
		f_actions.remove(t_action);
	}
	public void m_removeAllActions(){
		f_actions.clear();
	}

	// steps the actions, which may add and remove actions meanwhile, then the children
	public void m_update(int t_dt){
		// Iterates a copy so actions may add or remove actions. The contains check skips any
		// action removed earlier in this frame, and actions added during the loop first run next
		// frame.
		for(bb_action_Action t_action : new java.util.ArrayList<bb_action_Action>(f_actions)){
			if(f_actions.contains(t_action)){
				t_action.m_doStep(this,t_dt);
				if(t_action.m_isDone(this,t_dt)){
					f_actions.remove(t_action);
				}
			}
		}
		// A copy again, so updates may add or remove children.
		for(bb_node2d_Node2d t_child : new java.util.ArrayList<bb_node2d_Node2d>(f_children)){
			t_child.m_update(t_dt);
		}
	}

	public void m_draw(){
		if(!f_visible){
			return;
		}
		bb_graphics.bb_graphics_PushMatrix();
		bb_graphics.bb_graphics_Translate(f_x,f_y);
		bb_graphics.bb_graphics_Rotate(f_angle);
		// Shifts so the anchor lands on (x,y), making local (0,0) the node's top-left corner.
		bb_graphics.bb_graphics_Translate(-f_anchorX*f_width,-f_anchorY*f_height);
		bb_graphics.bb_graphics_SetColor((float)f_color[0],(float)f_color[1],(float)f_color[2]);
		bb_graphics.bb_graphics_SetAlpha(f_alpha);
		m_drawContent();
		for(bb_node2d_Node2d t_child : new java.util.ArrayList<bb_node2d_Node2d>(f_children)){
			t_child.m_draw();
		}
		bb_graphics.bb_graphics_PopMatrix();
	}
	// what the node itself shows, in its own space
	public void m_drawContent(){
	}

	// a point of the node's own space, in its parent's space (the same turn as bb_graphics_Rotate)
	public bb_geometry_Point m_toParent(float t_x,float t_y){
		double t_a=Math.toRadians(f_angle);
		float t_c=(float)Math.cos(t_a);
		float t_s=(float)Math.sin(t_a);
		float t_u=t_x-f_anchorX*f_width;
		float t_v=t_y-f_anchorY*f_height;
		return new bb_geometry_Point().g_new(f_x+t_c*t_u+t_s*t_v,f_y-t_s*t_u+t_c*t_v);
	}
	public bb_geometry_Point m_toScene(float t_x,float t_y){
		bb_geometry_Point t_p=new bb_geometry_Point().g_new(t_x,t_y);
		// Applies each node's own-to-parent mapping, from this node up to the root.
		for(bb_node2d_Node2d t_node=this;t_node!=null;t_node=t_node.f_parent){
			t_p=t_node.m_toParent(t_p.f_x,t_p.f_y);
		}
		return t_p;
	}
	public bb_geometry_Point m_toLocal(float t_x,float t_y){
		// Maps into the parent's space first, recursing to the root. It then undoes this node's
		// translation and rotation (the transpose of m_toParent's) and adds back the anchor
		// offset.
		bb_geometry_Point t_p=f_parent!=null ? f_parent.m_toLocal(t_x,t_y) : new bb_geometry_Point().g_new(t_x,t_y);
		double t_a=Math.toRadians(f_angle);
		float t_c=(float)Math.cos(t_a);
		float t_s=(float)Math.sin(t_a);
		float t_dx=t_p.f_x-f_x;
		float t_dy=t_p.f_y-f_y;
		return new bb_geometry_Point().g_new(t_c*t_dx-t_s*t_dy+f_anchorX*f_width,t_s*t_dx+t_c*t_dy+f_anchorY*f_height);
	}
	// a point of the screen: the scene's point under it, in the node's own space
	public boolean m_containsPoint(float t_x,float t_y){
		if(f_scene!=null && f_scene.f_viewport!=null){
			t_x+=f_scene.f_viewport.m_x();
			t_y+=f_scene.f_viewport.m_y();
		}
		bb_geometry_Point t_p=m_toLocal(t_x,t_y);
		// Edges count as inside, so a node 100 wide accepts local x from 0 to 100.
		return t_p.f_x>=0.0f && t_p.f_y>=0.0f && t_p.f_x<=f_width && t_p.f_y<=f_height;
	}
}

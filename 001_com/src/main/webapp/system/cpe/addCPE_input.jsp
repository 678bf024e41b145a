<%@ include file="/common/head.jspf" %>
<%-- AddCPEAction "input" (and the CPE list's "Add CPE"): a form for addCPE.action with the CPE's fields;
     types, service descriptors, group ids and home BTS to choose from are getAllUtType's, getAllDescritor's,
     getAllGroupId's and getAllBTS's; its fixed IPs (cpeIps.jsp, in a frame) are added with it. --%>
<html>
<head><title>Add CPE</title></head>
<body>
<h2>Add CPE</h2>
<%@ include file="/common/errors.jspf" %>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<ww:action name="'getAllUtType'" namespace="'/system/cpe'" id="utTypeList"/>
<ww:action name="'getAllDescritor'" namespace="'/system/cpe'" id="descritorList"/>
<ww:action name="'getAllBTS'" namespace="'/system/bts'" id="btsList"/>
<ww:action name="'getAllGroupId'" namespace="'/system/cpe'" id="groupIdList"/>
<p>Fixed IPs (saved with the form below):</p>
<iframe src="<%= request.getContextPath() %>/system/cpe/cpeIps.jsp" width="100%" height="250"></iframe>
<form action="<%= request.getContextPath() %>/system/cpe/addCPE.action" method="post">
<table>
  <tr><td>eid</td><td><input type="text" name="eid" value="<ww:property value="eid"/>"/></td></tr>
  <tr><td>userId</td><td><input type="text" name="cpe.userId" value="<ww:property value="cpe.userId"/>"/></td></tr>
  <tr><td>type</td><td><select name="cpe.type"><ww:iterator value="#utTypeList.utTypes"><option value="<ww:property value="ID"/>"<ww:if test="ID == cpe.type"> selected="selected"</ww:if>><ww:property value="name"/></option></ww:iterator></select></td></tr>
  <tr><td>descriptor</td><td><select name="cpe.descriptor"><ww:iterator value="#descritorList.descritors"><option value="<ww:property value="id"/>"<ww:if test="id == cpe.descriptor"> selected="selected"</ww:if>><ww:property value="descriptorname"/></option></ww:iterator></select></td></tr>
  <tr><td>adminstatus</td><td><input type="text" name="cpe.adminstatus" value="<ww:property value="cpe.adminstatus"/>"/></td></tr>
  <tr><td>mobility</td><td><input type="text" name="cpe.mobility" value="<ww:property value="cpe.mobility"/>"/></td></tr>
  <tr><td>allowdhcprenewinservingbts</td><td><input type="text" name="cpe.allowdhcprenewinservingbts" value="<ww:property value="cpe.allowdhcprenewinservingbts"/>"/></td></tr>
  <tr><td>perflogstatus</td><td><input type="text" name="cpe.perflogstatus" value="<ww:property value="cpe.perflogstatus"/>"/></td></tr>
  <tr><td>perfdatacollectioninterval</td><td><input type="text" name="perfdatacollectioninterval" value="<ww:property value="perfdatacollectioninterval"/>"/></td></tr>
  <tr><td>maxipaddressnumber</td><td><input type="text" name="maxipaddressnumber" value="<ww:property value="maxipaddressnumber"/>"/></td></tr>
  <tr><td>VLanID</td><td><input type="text" name="VLanID" value="<ww:property value="VLanID"/>"/></td></tr>
  <tr><td>portVoiceMask</td><td><input type="text" name="portVoiceMask" value="<ww:property value="portVoiceMask"/>"/></td></tr>
  <tr><td>groupId</td><td><select name="cpe.groupId"><option value="">-</option><ww:iterator value="#groupIdList.groupIds"><option value="<ww:property value="id"/>"<ww:if test="id == cpe.groupId"> selected="selected"</ww:if>><ww:property value="id"/></option></ww:iterator></select></td></tr>
  <tr><td>homenetworkid</td><td><input type="text" name="cpe.homenetworkid" value="<ww:property value="cpe.homenetworkid"/>"/></td></tr>
  <tr><td>home BTS</td><td><select name="btss" multiple="multiple"><ww:iterator value="#btsList.btss"><option value="<ww:property value="top[12]"/>"><ww:property value="top[3]"/></option></ww:iterator></select></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>

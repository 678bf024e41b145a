<%@ include file="/common/head.jspf" %>
<%-- GetCPEAction "success": the CPE's fields, its fixed IPs (cpeIps.jsp, in a frame), a form for
     updateCPE.action (choices as addCPE_input.jsp) and one for updateBTSIDofCPE.action (the CPE's BTS,
     its BTS id in hexadecimal, of getAllBTS's). --%>
<html>
<head><title>Get CPE</title></head>
<body>
<h2>Get CPE</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>ID</td><td><ww:property value="cpe.ID"/></td></tr>
  <tr><td>VLanId</td><td><ww:property value="cpe.VLanId"/></td></tr>
  <tr><td>activeswversion</td><td><ww:property value="cpe.activeswversion"/></td></tr>
  <tr><td>adminstatus</td><td><ww:property value="cpe.adminstatus"/></td></tr>
  <tr><td>allowdhcprenewinservingbts</td><td><ww:property value="cpe.allowdhcprenewinservingbts"/></td></tr>
  <tr><td>btsId</td><td><ww:property value="cpe.btsId"/></td></tr>
  <tr><td>descriptor</td><td><ww:property value="cpe.descriptor"/></td></tr>
  <tr><td>displayValue</td><td><ww:property value="cpe.displayValue"/></td></tr>
  <tr><td>eid</td><td><ww:property value="cpe.eid"/></td></tr>
  <tr><td>elementType</td><td><ww:property value="cpe.elementType"/></td></tr>
  <tr><td>groupId</td><td><ww:property value="cpe.groupId"/></td></tr>
  <tr><td>hardwareversion</td><td><ww:property value="cpe.hardwareversion"/></td></tr>
  <tr><td>homeBtsId</td><td><ww:property value="cpe.homeBtsId"/></td></tr>
  <tr><td>homenetworkid</td><td><ww:property value="cpe.homenetworkid"/></td></tr>
  <tr><td>id</td><td><ww:property value="cpe.id"/></td></tr>
  <tr><td>maxipaddressnumber</td><td><ww:property value="cpe.maxipaddressnumber"/></td></tr>
  <tr><td>mobility</td><td><ww:property value="cpe.mobility"/></td></tr>
  <tr><td>parentID</td><td><ww:property value="cpe.parentID"/></td></tr>
  <tr><td>perfdatacollectioninterval</td><td><ww:property value="cpe.perfdatacollectioninterval"/></td></tr>
  <tr><td>perflogstatus</td><td><ww:property value="cpe.perflogstatus"/></td></tr>
  <tr><td>portVoiceMask</td><td><ww:property value="cpe.portVoiceMask"/></td></tr>
  <tr><td>softwareType</td><td><ww:property value="cpe.softwareType"/></td></tr>
  <tr><td>standbyswversion</td><td><ww:property value="cpe.standbyswversion"/></td></tr>
  <tr><td>status</td><td><ww:property value="cpe.status"/></td></tr>
  <tr><td>time</td><td><ww:property value="cpe.time"/></td></tr>
  <tr><td>timeStamp</td><td><ww:property value="cpe.timeStamp"/></td></tr>
  <tr><td>type</td><td><ww:property value="cpe.type"/></td></tr>
  <tr><td>userId</td><td><ww:property value="cpe.userId"/></td></tr>
  <tr><td>btss</td><td><ww:set name="rows" value="btss"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>eid</td><td><ww:property value="eid"/></td></tr>
  <tr><td>maxipaddressnumber</td><td><ww:property value="maxipaddressnumber"/></td></tr>
  <tr><td>perfdatacollectioninterval</td><td><ww:property value="perfdatacollectioninterval"/></td></tr>
  <tr><td>VLanID</td><td><ww:property value="VLanID"/></td></tr>
  <tr><td>portVoiceMask</td><td><ww:property value="portVoiceMask"/></td></tr>
  <tr><td>cpeid</td><td><ww:property value="cpeid"/></td></tr>
  <tr><td>accountSort</td><td><ww:property value="confcpe.accountSort"/></td></tr>
  <tr><td>activeswversion</td><td><ww:property value="confcpe.activeswversion"/></td></tr>
  <tr><td>adminstatus</td><td><ww:property value="confcpe.adminstatus"/></td></tr>
  <tr><td>allowdhcprenewinservingbts</td><td><ww:property value="confcpe.allowdhcprenewinservingbts"/></td></tr>
  <tr><td>bootloaderHdtype</td><td><ww:property value="confcpe.bootloaderHdtype"/></td></tr>
  <tr><td>bootloaderSoftVer</td><td><ww:property value="confcpe.bootloaderSoftVer"/></td></tr>
  <tr><td>btsId</td><td><ww:property value="confcpe.btsId"/></td></tr>
  <tr><td>cpestatus</td><td><ww:property value="confcpe.cpestatus"/></td></tr>
  <tr><td>descriptor</td><td><ww:property value="confcpe.descriptor"/></td></tr>
  <tr><td>eid</td><td><ww:property value="confcpe.eid"/></td></tr>
  <tr><td>extopt</td><td><ww:property value="confcpe.extopt"/></td></tr>
  <tr><td>groupId</td><td><ww:property value="confcpe.groupId"/></td></tr>
  <tr><td>hardwaretype</td><td><ww:property value="confcpe.hardwaretype"/></td></tr>
  <tr><td>hardwareversion</td><td><ww:property value="confcpe.hardwareversion"/></td></tr>
  <tr><td>homeBtsId</td><td><ww:property value="confcpe.homeBtsId"/></td></tr>
  <tr><td>homenetworkid</td><td><ww:property value="confcpe.homenetworkid"/></td></tr>
  <tr><td>id</td><td><ww:property value="confcpe.id"/></td></tr>
  <tr><td>maxipaddressnumber</td><td><ww:property value="confcpe.maxipaddressnumber"/></td></tr>
  <tr><td>mgmtGrpName</td><td><ww:property value="confcpe.mgmtGrpName"/></td></tr>
  <tr><td>mobility</td><td><ww:property value="confcpe.mobility"/></td></tr>
  <tr><td>perfdatacollectioninterval</td><td><ww:property value="confcpe.perfdatacollectioninterval"/></td></tr>
  <tr><td>perflogstatus</td><td><ww:property value="confcpe.perflogstatus"/></td></tr>
  <tr><td>phone</td><td><ww:property value="confcpe.phone"/></td></tr>
  <tr><td>registetime</td><td><ww:property value="confcpe.registetime"/></td></tr>
  <tr><td>roamingTemplateID</td><td><ww:property value="confcpe.roamingTemplateID"/></td></tr>
  <tr><td>softwaretype</td><td><ww:property value="confcpe.softwaretype"/></td></tr>
  <tr><td>standbyswversion</td><td><ww:property value="confcpe.standbyswversion"/></td></tr>
  <tr><td>status</td><td><ww:property value="confcpe.status"/></td></tr>
  <tr><td>time</td><td><ww:property value="confcpe.time"/></td></tr>
  <tr><td>userId</td><td><ww:property value="confcpe.userId"/></td></tr>
  <tr><td>userState</td><td><ww:property value="confcpe.userState"/></td></tr>
  <tr><td>vlanid</td><td><ww:property value="confcpe.vlanid"/></td></tr>
  <tr><td>voiceportmask</td><td><ww:property value="confcpe.voiceportmask"/></td></tr>
</table>
<ww:action name="'getAllUtType'" namespace="'/system/cpe'" id="utTypeList"/>
<ww:action name="'getAllDescritor'" namespace="'/system/cpe'" id="descritorList"/>
<ww:action name="'getAllBTS'" namespace="'/system/bts'" id="btsList"/>
<ww:action name="'getAllGroupId'" namespace="'/system/cpe'" id="groupIdList"/>
<p>Fixed IPs (saved with the form below):</p>
<iframe src="<%= request.getContextPath() %>/system/cpe/cpeIps.jsp" width="100%" height="250"></iframe>
<form action="<%= request.getContextPath() %>/system/cpe/updateCPE.action" method="post">
<input type="hidden" name="cpe.id" value="<ww:property value="cpe.id"/>"/>
<input type="hidden" name="cpe.timeStamp" value="<ww:property value="cpe.timeStamp"/>"/>
<input type="hidden" name="cpe.btsId" value="<ww:property value="cpe.btsId"/>"/>
<input type="hidden" name="cpe.homeBtsId" value="<ww:property value="cpe.homeBtsId"/>"/>
<input type="hidden" name="cpe.status" value="<ww:property value="cpe.status"/>"/>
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
  <tr><td>more home BTS</td><td><select name="btss" multiple="multiple"><ww:iterator value="#btsList.btss"><option value="<ww:property value="top[12]"/>"><ww:property value="top[3]"/></option></ww:iterator></select></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
<h3>BTS of the CPE</h3>
<form action="<%= request.getContextPath() %>/system/cpe/updateBTSIDofCPE.action" method="post">
<input type="hidden" name="cpeid" value="<ww:property value="cpe.id"/>"/>
<select name="btsId"><ww:iterator value="#btsList.btss"><option value="<ww:property value="@java.lang.Long@toHexString(top[12])"/>"<ww:if test="top[12] == cpe.btsId"> selected="selected"</ww:if>><ww:property value="top[3]"/></option></ww:iterator></select>
<input type="submit" value="Change BTS"/>
</form>
</body>
</html>
